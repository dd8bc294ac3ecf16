// Stands in for foundation bring-into-view's suspend lambda for the node's own request
// (app.scroll.BringIntoViewCoroutine): plain stand-in; nothing scrolls, so it completes at once.
package app.scroll;

import kotlin.jvm.functions.Function2;

public final class BringIntoViewCoroutine implements Function2<Object, Object, Object> {
    public BringIntoViewCoroutine(BringIntoViewNode node, nodes.Coordinator coordinates, Object rect, Object completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
