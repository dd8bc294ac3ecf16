// Stands in for androidx.compose.ui.layout.MeasurePolicy (renamed q0.G_2; the Row and Column policy spellings extend
// it): plain stand-in, nothing is measured.
package q0;

public interface G_2 {
    /** Stand-in hook: the kind of layout node this policy stands for ("Box", "Row", "Column"). */
    default String kind() {
        return "Layout";
    }
}
