// Stands in for androidx.compose.ui.node.TraversableNode (nodes.Traversable): plain stand-in.
package nodes;

public interface Traversable {
    Object traverseKey();
}
