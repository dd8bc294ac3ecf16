// Stands in for androidx.compose.ui.Alignment (renamed U.g_2): plain stand-in, a type only.
package U;

public interface g_2 {
}
