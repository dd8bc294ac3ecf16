// Stands in for androidx.compose.ui.node.ComposeUiNode under the spelling node.ComposeUiNode (plain stand-in): the
// code only touches its companion (a null-check residue).
package node;

public class ComposeUiNode {
    public static final Object Companion = UiNode.COMPANION;
}
