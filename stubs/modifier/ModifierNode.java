// Stands in for androidx.compose.ui.Modifier.Node under the name modifier.ModifierNode (one chain with
// node.ModifierNode): plain stand-in.
package modifier;

public class ModifierNode extends node.ModifierNode {
    public boolean shouldAutoInvalidate() {
        return true;
    }
}
