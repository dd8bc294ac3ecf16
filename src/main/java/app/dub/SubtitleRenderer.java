/*
 * Holds the subtitle text and its segments and draws a moving highlight into a TextView. render
 * shows plain text while activeIndex is negative. Otherwise it marks the segment at activeIndex
 * with a TextHighlightSpan and dims every later segment, leaving earlier ones unstyled. updateTask
 * and resetTask use the main-looper handler, and PlaybackController sets activeIndex, nextIndex
 * and delay when it replays audio.
 */
package app.dub;

import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import collections.EmptyItems;

import java.util.Iterator;
import java.util.List;

import ranges.IntSpan;
import ranges.IntStepRange;

import app.tasks.SwitchRunnable;

import ticker.TickRunnable;

public final class SubtitleRenderer {
    public final TextView textView;
    public final Handler handler;
    public String text;
    public List segments;
    public int activeIndex;
    public int nextIndex;
    public long delay;
    public boolean enabled;
    public final TickRunnable updateTask;
    public final SwitchRunnable resetTask;
    public SubtitleRenderer(final TextView textView) {
        this.textView = textView;
        // The handler is bound to the main looper, so posted tasks run on the thread that owns the
        // TextView.
        this.handler = new Handler(Looper.getMainLooper());
        this.text = "";
        this.segments = EmptyItems.INSTANCE;
        // -1 means no active segment, so render shows the plain text.
        this.activeIndex = -1;
        this.nextIndex = -1;
        this.delay = 230L;
        this.enabled = true;

        this.updateTask = new TickRunnable(2, this);
        this.resetTask = new SwitchRunnable(13, this);
    }

    public final void render() {
        if (activeIndex < 0) {
            textView.setText(this.text);
            return;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.text);
        // Segments after the active one are drawn in the text color at reduced opacity.
        int pendingColor = textView.getCurrentTextColor() & 0xFFFFFF | 0x8C000000;
        Iterator iterator = segments.iterator();

        int i = 0;
        while (iterator.hasNext()) {
            int next = i + 1;
            IntStepRange range = (IntSpan) iterator.next();
            int startIndex = activeIndex;
            if (i == startIndex) {
                // Span ends are exclusive, so last + 1 covers the segment's final character. Flag
                // 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                spannableStringBuilder.setSpan(new TextHighlightSpan(textView.getCurrentTextColor()), range.first, range.last + 1, 33);
            } else if (i > startIndex) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(pendingColor), range.first, range.last + 1, 33);
            }
            i = next;
        }
        textView.setText(spannableStringBuilder);
    }
}
