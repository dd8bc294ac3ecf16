// Stands in for androidx.compose.ui.Alignment.Horizontal (renamed U.e_2): plain stand-in, a type only.
package U;

public interface e_2 {
}
