// Stand-in for foundation bring-into-view's local-rect lambda (ui.LocalRectFunction, new(node, scope, rect)).
// Working replacement: it answers BringIntoViewNode.calculateRect for its node, scope and rect.
package ui;

import app.scroll.BringIntoViewNode;

import functions.NoArgFunction;

import nodes.Coordinator;

public final class LocalRectFunction implements NoArgFunction {
    private final BringIntoViewNode node;
    private final Coordinator scope;
    private final NoArgFunction rect;

    public LocalRectFunction(BringIntoViewNode node, Coordinator scope, NoArgFunction rect) {
        this.node = node;
        this.scope = scope;
        this.rect = rect;
    }

    @Override
    public Object run() {
        return BringIntoViewNode.calculateRect(node, scope, rect);
    }
}
