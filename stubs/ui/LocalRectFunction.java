// Stand-in for foundation bring-into-view's local-rect lambda (ui.LocalRectFunction, new(node, scope, rect)).
// Working replacement: it answers BringIntoViewNode.calculateRect for its node, scope and rect.
package ui;

import app.scroll.BringIntoViewNode;

import kotlin.jvm.functions.Function0;

import nodes.Coordinator;

public final class LocalRectFunction implements Function0<Object> {
    private final BringIntoViewNode node;
    private final Coordinator scope;
    private final Function0 rect;

    public LocalRectFunction(BringIntoViewNode node, Coordinator scope, Function0 rect) {
        this.node = node;
        this.scope = scope;
        this.rect = rect;
    }

    @Override
    public Object invoke() {
        return BringIntoViewNode.calculateRect(node, scope, rect);
    }
}
