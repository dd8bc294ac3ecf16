// Stands in for androidx.compose.ui.Alignment.Vertical (renamed U.f_2; ui.VerticalAlignment extends it): plain stand-in.
package U;

public interface f_2 {
}
