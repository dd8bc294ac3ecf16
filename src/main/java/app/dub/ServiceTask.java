package app.dub;

import com.mibevia.live.service.DubService;

import kotlin.jvm.internal.Intrinsics;
import com.mibevia.live.R;

/**
 * Runnable whose behavior is chosen by taskId; the enabled flag means live mode for task 0 and
 * a saved flashcard otherwise.
 */
public final class ServiceTask implements Runnable {
    public final DubService controller;
    public final boolean enabled;
    public final int taskId;

    public ServiceTask(DubService controller, boolean enabled, int taskId) {
        this.taskId = taskId;
        this.controller = controller;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                // Nothing happens when no overlay is showing.
                SubtitleOverlay overlay = controller.overlay;
                if (overlay != null) {
                    overlay.liveMode = enabled;
                    // The current phase is applied again so the changed liveMode takes effect.
                    overlay.setPhase(overlay.phase);
                }
                break;
            }

            default: {
                SubtitleOverlay overlay = controller.overlay;
                if (overlay != null) {
                    // The message shown says whether the flashcard was saved.
                    int msgRes = enabled ? R.string.flashcard_saved : R.string.flashcard_failed;
                    String message = controller.getString(msgRes);
                    Intrinsics.checkNotNull(message);
                    overlay.showMessage(message);
                }
            }
        }
    }
}
