// Stands in for androidx.compose.ui.node.ComposeUiNode under the spelling node.UiNode (plain stand-in): the code only
// touches its companion (a null-check residue).
package node;

public class UiNode {
    public static final Object COMPANION = new Object();
}
