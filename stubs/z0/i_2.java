// Stands in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (renamed z0.i_2): plain stand-in, a type only.
package z0;

public interface i_2 {
}
