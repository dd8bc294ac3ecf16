// Stands in for androidx.compose.ui.node DelegatableNodeKt (renamed s0.f_2; j = findNearestAncestor by key,
// s = requireLayoutCoordinates): plain stand-in, no tree: no ancestor and blank coordinates.
package s0;

public final class f_2 {
    public static Object j(Object node, Object key) {
        return null;
    }

    public static a0_2 s(Object node) {
        return new nodes.Coordinator();
    }
}
