// Stands in for androidx.compose.ui.unit.LayoutDirection under the spelling unit.Direction (plain stand-in).
// Chain of spellings: units.DirectionKind <- unit.Direction <- direction.Direction <- N0.k_2; the one Ltr object
// is made here and stored into every spelling's field at once (no class-init order can leave one null). Rtl is
// never used.
package unit;

public class Direction implements units.DirectionKind {
    public static Direction Ltr;

    static {
        N0.k_2 ltr = new N0.k_2();
        Ltr = ltr;
        direction.Direction.Ltr = ltr;
        N0.k_2.Ltr = ltr;
    }

    @Override
    public String toString() {
        return "Ltr";
    }
}
