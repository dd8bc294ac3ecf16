// Stands in for androidx.compose.ui.node.ComposeUiNode as s0.j_2 (plain stand-in): the code only touches its
// companion (a null-check residue).
package s0;

public class j_2 {
    public static final Object c = node.UiNode.COMPANION;
}
