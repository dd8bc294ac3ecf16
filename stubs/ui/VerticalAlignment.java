// Stands in for androidx.compose.ui.Alignment.Vertical under the name ui.VerticalAlignment (one chain with U.f_2):
// plain stand-in.
package ui;

public interface VerticalAlignment extends U.f_2 {
}
