/*
 * Lets the user drag the subtitle overlay window vertically. On ACTION_DOWN (case 0) it records
 * the raw touch Y and the window's current y, and clears the drag flag. On ACTION_MOVE it starts
 * dragging only once the finger has moved more than slop pixels. From then on it sets
 * layoutParams.y to the start offset minus the movement, clamped to the screen, and pushes the
 * result to the WindowManager while the overlay is attached. The Ref holders come from the
 * creator, so the recorded values carry over from one event to the next.
 */
package app.dub;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.IntRef;

import mathutil.MathUtils;

public final class DragTouchListener implements View.OnTouchListener {
    public final FloatRef startTouchY;
    public final IntRef startOffset;
    public final SubtitleOverlay controller;
    public final BooleanRef dragState;
    public final int slop;
    public DragTouchListener(FloatRef startTouchY, IntRef startOffset, SubtitleOverlay controller, BooleanRef dragState, int slop) {
        this.startTouchY = startTouchY;
        this.startOffset = startOffset;
        this.controller = controller;
        this.dragState = dragState;
        this.slop = slop;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                float deltaY = event.getRawY() - startTouchY.element;
                BooleanRef dragging = dragState;
                // Once the slop is exceeded the flag stays set until the next ACTION_DOWN, so
                // later small moves still drag.
                if (!dragging.element && Math.abs(deltaY) > (float) slop) {
                    dragging.element = true;
                }

                dragging = dragState;
                if (dragging.element) {
                    SubtitleOverlay overlay = controller;
                    WindowManager.LayoutParams params = overlay.layoutParams;
                    // Largest y that keeps the root view plus a 24dp margin on screen. E.g. a 2000
                    // px screen, a 300 px root and a 72 px margin give 1628. If the view is taller
                    // than the space, maxY becomes 0.
                    int available = controller.service.getResources().getDisplayMetrics().heightPixels - controller.root.getHeight() - controller.dp(24);
                    int maxY = available;
                    if (available < 0) {
                        maxY = 0;
                    }

                    // Moving the finger up (negative deltaY) raises y: a start of 200 with deltaY
                    // -50 gives 250, which is then clamped to [0, maxY].
                    params.y = MathUtils.clamp(startOffset.element - (int) deltaY, 0, maxY);
                    if (overlay.attached) {
                        overlay.windowManager.updateViewLayout(overlay.container, overlay.layoutParams);
                    }
                }
                break;
            }

            case 0: {
                startTouchY.element = event.getRawY();
                startOffset.element = controller.layoutParams.y;
                dragState.element = false;
            }
        }

        // Every event is consumed, so the view keeps receiving the moves that follow a down.
        return true;
    }
}
