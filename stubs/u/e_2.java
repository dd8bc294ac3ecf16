// Stand-in for foundation bring-into-view's local-rect lambda (u.e_2, new(node, childCoordinates, rect)): plain
// stand-in. Nothing is laid out or scrolls, so the child's rect is taken as it is in the node's coordinates.
package u;

public final class e_2 implements K1.a_2 {
    private final K1.a_2 rect;

    public e_2(i_2 node, s0.a0_2 childCoordinates, K1.a_2 rect) {
        this.rect = rect;
    }

    @Override
    public Object a() {
        return rect.a();
    }
}
