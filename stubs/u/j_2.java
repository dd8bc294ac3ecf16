// Stands in for foundation's default BringIntoViewParent for a node (u.j_2): plain stand-in; nothing scrolls.
package u;

public final class j_2 implements a_2 {
    public j_2(i_2 node) {
    }

    @Override
    public Object m0(s0.a0_2 coordinates, F.Y_2 target) {
        return kotlin.Unit.INSTANCE;
    }
}
