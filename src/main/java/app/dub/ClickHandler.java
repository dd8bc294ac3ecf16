package app.dub;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The target type depends on actionId: 0 expects a SubtitleOverlay, any other a Function0, or
 * the cast fails.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int actionId;
    public final Object target;
    public ClickHandler(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                SubtitleOverlay overlay = (SubtitleOverlay) target;
                overlay.playback.service.stopSession(null);
                break;

            default:
                Function0 action = (Function0) target;
                action.invoke();
        }
    }
}
