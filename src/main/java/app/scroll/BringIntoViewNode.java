/*
 * A modifier node that handles bring-into-view requests. bringIntoView runs a ScrollSuspendLambda
 * in a new scope and returns the suspension marker or Unit. calculateRect converts a requested
 * rectangle into this node's coordinates and returns null until onPlaced has set attached.
 * traverseKey returns the shared static key, and the node opts out of automatic invalidation.
 */
package app.scroll;

import app.storage.NodeKey;

import coroutines.Coroutines;

import formats.TextFormats;

import kotlin.jvm.functions.Function0;

import geometry.Bounds;

import layout.PlacedCoordinates;

import modifier.ModifierNode;

import nodes.Coordinator;
import nodes.NodeLookup;
import nodes.PlacementAware;
import nodes.Traversable;

import scrolling.ScrollResponder;

import suspending.ContinuationFrame;

import suspension.SuspendState;

import ui.LocalRectFunction;

import kotlin.Unit;

public final class BringIntoViewNode extends ModifierNode implements ScrollAction, PlacementAware, Traversable {
    public static final NodeKey key = new NodeKey(23);
    public ScrollResponder requester;
    /**
     * Set on the first placement; calculateRect returns null until then.
     */
    public boolean attached;

    @Override
    public final void onPlaced(PlacedCoordinates coordinates) {
        this.attached = true;
    }

    @Override
    public final Object traverseKey() {
        return BringIntoViewNode.key;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final Object bringIntoView(Coordinator scope, Function0 rect, ContinuationFrame continuation) {
        // The LocalRectFunction wraps the same node, scope and rect, and goes to the lambda as its
        // rect provider.
        Object outcome = Coroutines.withScope(new ScrollSuspendLambda(this, scope, rect, new LocalRectFunction(this, scope, rect), null), continuation);
        // Any completed result is reported as Unit, so the caller sees either suspension or
        // completion.
        return outcome == SuspendState.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }

    // The requested rectangle moved by the position of scope relative to this node; null while
    // the node is detached, not yet placed, or scope is no longer attached.
    public static final Bounds calculateRect(BringIntoViewNode node, Coordinator scope, Function0 rect) {
        Bounds result = null;
        if (node.isAttached && node.attached) {
            Coordinator localCoordinates = NodeLookup.requireCoordinator(node);
            // scope is used only while its tail node is still attached.
            Coordinator relative = scope.tailNode().isAttached ? scope : null;
            if (relative != null) {
                Bounds rectCallback = (Bounds) rect.invoke();
                if (rectCallback != null) {
                    Bounds coordinates = localCoordinates.localBoundsOf(relative, false);
                    // E.g. a scope at (10, 40) within this node moves a requested rect at (0, 0)
                    // to (10, 40).
                    result = rectCallback.translate(TextFormats.pack(coordinates.left, coordinates.top));
                }
            }
        }
        return result;
    }
}
