// Stands in for androidx.compose.ui.semantics.SemanticsPropertiesKt's delegated-property table (renamed z0.r_2):
// plain stand-in; the callers only index it.
package z0;

public final class r_2 {
    public static final R1.d_2[] a = new R1.d_2[23];
}
