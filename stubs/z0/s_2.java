// Stands in for androidx.compose.ui.semantics.SemanticsPropertyKey (renamed z0.s_2; a = setValue): plain stand-in.
// No semantics tree is kept, so setting a property records nothing.
package z0;

public class s_2 {
    public void a(i_2 receiver, Object value) {
    }
}
