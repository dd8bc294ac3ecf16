// Stands in for androidx.compose.ui.node.BackwardsCompatNode (layout.LocalConsumerNode): plain stand-in.
package layout;

import java.util.HashSet;

public class LocalConsumerNode extends node.ModifierNode {
    public Object element;
    public final HashSet<Object> readKeys = new HashSet<>();
}
