// Stands in for androidx.compose.ui.node.DelegatableNodeKt (layout.NodeTraversal): plain stand-in. No layout tree
// exists here, so a node has no children and no host.
package layout;

import collection.NodeVector;
import node.ModifierNode;

public final class NodeTraversal {
    public static void addChildren(NodeVector vector, ModifierNode node) {
    }

    public static ModifierNode pop(NodeVector vector) {
        return vector == null || !vector.isNotEmpty() ? null : (ModifierNode) vector.removeAt(vector.size - 1);
    }

    public static s0.D requireHost(Object node) {
        return null;
    }
}
