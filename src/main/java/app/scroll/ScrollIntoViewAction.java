/*
 * Handles a bring-into-view request through the Android view system. It shifts the requested
 * rectangle into root coordinates by scope's root offset and asks the host View to show it. It
 * returns Unit without suspending.
 */
package app.scroll;

import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.functions.Function0;

import geometry.Bounds;

import nodes.Coordinator;
import nodes.Delegatable;
import nodes.NodeLookup;

import suspending.ContinuationFrame;

import kotlin.Unit;

public final class ScrollIntoViewAction implements ScrollAction {
    public final Delegatable node;
    public ScrollIntoViewAction(Delegatable node) {
        this.node = node;
    }

    @Override
    public final Object bringIntoView(Coordinator scope, Function0 rect, ContinuationFrame continuation) {
        View view = NodeLookup.requireView(this.node);
        // The root position of scope's origin, packed into a long and passed to translate.
        long offset = scope.localToRoot(0L);
        Bounds result = (Bounds) rect.invoke();
        Bounds rectOffset = result != null ? result.translate(offset) : null;

        // A null rect from the callback means there is nothing to show, so no request is made.
        if (rectOffset != null) {
            // Coordinates are truncated to int. false means the request is not immediate, which
            // lets the view scroll smoothly.
            view.requestRectangleOnScreen(
                new Rect((int) rectOffset.left, (int) rectOffset.top, (int) rectOffset.right, (int) rectOffset.bottom),
                false
            );
        }

        return Unit.INSTANCE;
    }
}
