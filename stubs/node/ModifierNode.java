// Stands in for androidx.compose.ui.Modifier.Node (node.ModifierNode, the root of its chain: modifier.ModifierNode,
// modifiers.ModifierNode and U.n_2 extend it): plain stand-in. Nothing attaches nodes here, so the links stay empty.
package node;

public class ModifierNode {
    public ModifierNode node = this;
    public ModifierNode parent;
    public ModifierNode child;
    public boolean isAttached;
    public int kindSet;
    public int aggregateChildKindSet;
}
