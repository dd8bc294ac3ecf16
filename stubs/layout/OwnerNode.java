// Stands in for the tail Modifier.Node of a layout node's chain (layout.OwnerNode): plain stand-in.
package layout;

public class OwnerNode extends node.ModifierNode {
}
