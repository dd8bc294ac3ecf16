// Stands in for androidx.compose.ui.node.DelegatableNodeKt (nodes.NodeLookup): plain stand-in. No layout tree
// exists here, so a node's coordinator is a blank one and it has no view.
package nodes;

public final class NodeLookup {
    public static Coordinator requireCoordinator(Object node) {
        return new Coordinator();
    }

    public static android.view.View requireView(Delegatable node) {
        throw new IllegalStateException("no layout node in the stand-in");
    }
}
