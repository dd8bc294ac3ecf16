package app.scroll;

import functions.NoArgFunction;

import nodes.Coordinator;

import suspending.ContinuationFrame;

/**
 * Brings the rectangle returned by {@code rect} into view, relative to the given coordinates.
 */
public interface ScrollAction {
    /**
     * Returns either a suspension marker or a completed result, so callers must handle both.
     */
    Object bringIntoView(Coordinator scope, NoArgFunction rect, ContinuationFrame continuation);
}
