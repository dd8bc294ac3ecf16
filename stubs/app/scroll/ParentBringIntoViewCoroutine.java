// Stands in for foundation bring-into-view's suspend lambda for the parent's request
// (app.scroll.ParentBringIntoViewCoroutine): plain stand-in; nothing scrolls, so it completes at once.
package app.scroll;

import kotlin.jvm.functions.Function2;

public final class ParentBringIntoViewCoroutine implements Function2<Object, Object, Object> {
    public ParentBringIntoViewCoroutine(BringIntoViewNode node, Object rect, Object completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
