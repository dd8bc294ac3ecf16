// Stands in for androidx.compose.ui.node TraversableNodeKt (nodes.NodeTraversal): plain stand-in, no tree, so no ancestor.
package nodes;

public final class NodeTraversal {
    public static Object nearestAncestor(Object node) {
        return null;
    }
}
