// Stands in for androidx.compose.ui.node.DelegatingNode (layout.AggregateNode): plain stand-in.
package layout;

public class AggregateNode extends node.ModifierNode {
    public node.ModifierNode delegate;
}
