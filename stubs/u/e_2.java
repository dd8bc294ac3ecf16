// Stand-in for foundation bring-into-view's local-rect lambda (u.e_2, new(node, childCoordinates, rect)): plain
// stand-in. Nothing is laid out or scrolls, so the child's rect is taken as it is in the node's coordinates.
package u;

import kotlin.jvm.functions.Function0;

public final class e_2 implements Function0<Object> {
    private final Function0 rect;

    public e_2(i_2 node, s0.a0_2 childCoordinates, Function0 rect) {
        this.rect = rect;
    }

    @Override
    public Object invoke() {
        return rect.invoke();
    }
}
