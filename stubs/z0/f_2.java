// Stands in for androidx.compose.ui.semantics.Role (renamed z0.f_2): plain stand-in, a type only.
package z0;

public class f_2 {
}
