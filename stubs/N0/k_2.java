// Stands in for androidx.compose.ui.unit.LayoutDirection as N0.k_2 (plain stand-in): the class of the one Ltr
// object; Ltr is set by unit.Direction.
package N0;

public class k_2 extends direction.Direction {
    public static k_2 Ltr;
}
