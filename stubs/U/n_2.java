// Stands in for androidx.compose.ui.Modifier.Node (renamed U.n_2; u0 = shouldAutoInvalidate, x0 = onAttach,
// y0 = onDetach; one chain with node.ModifierNode): plain stand-in, nothing attaches nodes.
package U;

public class n_2 extends modifiers.ModifierNode {
    /** Obfuscated spellings of node and isAttached, as the Kotlin files read them. */
    public n_2 d = this;
    public boolean p_3;

    public boolean u0() {
        return shouldAutoInvalidate();
    }

    public void x0() {
    }

    public void y0() {
    }
}
