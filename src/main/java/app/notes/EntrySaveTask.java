/*
 * Runs one of two note-saving jobs, chosen by which constructor built the task. The form taking
 * time, original and translation queues a TranscriptEntry on a SessionNoteWriter and marks the
 * writer ready. The form taking a ServiceActionCallback appends an original/translation line to
 * the writer's shadowing file and reports the outcome to that callback. Both jobs act only through
 * the writer's shared entries, ready flag, document store and file names. The meaning of primary,
 * secondary and extra depends on mode.
 */
package app.notes;

import app.dub.ServiceActionCallback;
import app.storage.SafDocumentStore;
import app.ui.stream.StreamScreenKt;
import app.util.MathUtils;

import kotlin.jvm.internal.Intrinsics;

import T1.h_2;
import T1.o_2;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import x1.f_2;
import x1.i_2;

public final class EntrySaveTask implements Runnable {

    /** 0 adds an entry to the writer, any other value appends a line to the shadow note. */
    public final int mode;

    public final SessionNoteWriter writer;

    public final String primary;

    public final String secondary;

    /**
     * Holds the translation String in mode 0 and the ServiceActionCallback in mode 1; the cast in
     * run relies on the constructor having set mode to match.
     */
    public final Object extra;

    /**
     * Selects mode 0, and the translation is kept in extra as an Object.
     */
    public EntrySaveTask(SessionNoteWriter sessionNoteWriter, String time, String original, String translation) {
        this.mode = 0;
        this.writer = sessionNoteWriter;
        this.primary = time;
        this.secondary = original;
        this.extra = translation;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SessionNoteWriter sessionNoteWriter = this.writer;
                String time = this.primary;
                // Only time is checked here; original and translation are checked in the
                // TranscriptEntry constructor, so a null in any of them throws before the list
                // changes.
                Intrinsics.checkNotNull(time);
                sessionNoteWriter.entries.add(new TranscriptEntry(time, this.secondary, (String) this.extra));
                // Setting ready lets the next mode 0 SessionFlushTask write the note, and that
                // task clears the flag again.
                sessionNoteWriter.ready = true;
                return;
            default:
                SessionNoteWriter sessionNoteWriter2 = this.writer;
                String original = this.primary;
                String translation = this.secondary;
                Object result;
                try {
                    // The folder used for both the read and the write is the first element of the
                    // pair from ensureHubFile; any failure from here on is caught below.
                    kotlin.Pair target = sessionNoteWriter2.ensureHubFile();
                    String shadowName = sessionNoteWriter2.shadowingFileName;
                    SafDocumentStore store = sessionNoteWriter2.documentStore;
                    String folder = (String) target.getFirst();
                    String existing = store.readTextFile(folder, shadowName);
                    // A null read is treated as no shadowing file yet, so the writer's template
                    // becomes the starting text.
                    if (existing == null) {
                        existing = sessionNoteWriter2.buildShadowingTemplate();
                    }
                    String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
                    String line = o_2.S(h_2.w0(original).toString(), "\n", " ") + " :: "
                            + o_2.S(h_2.w0(translation).toString(), "\n", " ");
                    // drop trailing whitespace from the existing text
                    CharSequence trimmed = "";
                    // Example: "abc \n\n" stops at index 2 and keeps "abc"; an empty or
                    // all-whitespace text leaves trimmed as "", so the written file starts with a
                    // blank line.
                    for (int i = existing.length() - 1; i >= 0; i--) {
                        if (!MathUtils.isWhitespace(existing.charAt(i))) {
                            trimmed = existing.subSequence(0, i + 1);
                            break;
                        }
                    }
                    // The whole file is rewritten as the kept text, a blank line, the joined line,
                    // then an HTML comment with the date and a [[...]] link built from the session
                    // file name.
                    result = store.writeFile(folder, shadowName,
                            trimmed.toString() + "\n\n" + line + "\n<!-- " + date + " \u00b7 [["
                            + h_2.l0(sessionNoteWriter2.sessionFileName, ".md") + "]] -->\n", null);
                } catch (Throwable th) {
                    result = StreamScreenKt.toFailure(th);
                }
                // A failure is logged, but the callback is called either way; it receives false
                // only when result is an x1.h_2 instance.
                Throwable failure = i_2.a(result);
                if (failure != null) {
                    Log.w("SessionRecorder", "shadow save", failure);
                }
                ((ServiceActionCallback) this.extra).invoke(Boolean.valueOf(!(result instanceof x1.h_2)));
                return;
        }
    }

    /**
     * Selects mode 1, with original and translation in primary and secondary and the callback in
     * extra.
     */
    public EntrySaveTask(SessionNoteWriter sessionNoteWriter, ServiceActionCallback serviceActionCallback, String original, String translation) {
        this.mode = 1;
        this.writer = sessionNoteWriter;
        this.extra = serviceActionCallback;
        this.primary = original;
        this.secondary = translation;
    }
}
