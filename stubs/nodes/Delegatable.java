// Stands in for androidx.compose.ui.node.DelegatableNode (nodes.Delegatable): plain stand-in, a type only.
package nodes;

public interface Delegatable {
}
