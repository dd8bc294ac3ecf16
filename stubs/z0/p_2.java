// Stands in for androidx.compose.ui.semantics.SemanticsProperties (renamed z0.p_2; B = ToggleableState): plain stand-in.
package z0;

public final class p_2 {
    public static final s_2 B = new s_2();
}
