// Stands in for androidx.compose.ui.Modifier.Node under the name modifiers.ModifierNode (one chain with
// node.ModifierNode): plain stand-in.
package modifiers;

public class ModifierNode extends modifier.ModifierNode {
}
