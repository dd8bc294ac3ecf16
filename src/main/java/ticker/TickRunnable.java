package ticker;

import app.dub.SubtitleRenderer;

/**
 * The karaoke step of a SubtitleRenderer (kind 2, the only kind): highlights the next segment and
 * comes back after the renderer's delay; past the last segment it posts the reset, which shows the
 * plain text again one delay later.
 */
public final class TickRunnable implements Runnable {
    public final SubtitleRenderer renderer;

    public TickRunnable(int kind, SubtitleRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        SubtitleRenderer renderer = this.renderer;
        if (renderer.activeIndex < renderer.nextIndex) {
            renderer.activeIndex++;
            renderer.render();
            renderer.handler.postDelayed(this, renderer.delay);
        } else {
            renderer.handler.postDelayed(renderer.resetTask, renderer.delay);
        }
    }
}
