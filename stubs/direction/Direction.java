// Stands in for androidx.compose.ui.unit.LayoutDirection under the spelling direction.Direction (plain
// stand-in); Ltr is set by unit.Direction.
package direction;

public class Direction extends unit.Direction {
    public static Direction Ltr;
}
