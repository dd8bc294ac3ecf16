package app.scroll;

import kotlin.jvm.functions.Function0;

import nodes.Coordinator;

import suspending.ContinuationFrame;

/**
 * Brings the rectangle returned by {@code rect} into view, relative to the given coordinates.
 */
public interface ScrollAction {
    /**
     * Returns either a suspension marker or a completed result, so callers must handle both.
     */
    Object bringIntoView(Coordinator scope, Function0 rect, ContinuationFrame continuation);
}
