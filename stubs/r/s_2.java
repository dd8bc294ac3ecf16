// Stands in for foundation ColumnMeasurePolicy (renamed r.s_2; layout.ColumnMeasurePolicy and ColumnPolicy extend
// it): plain stand-in.
package r;

public interface s_2 extends q0.G_2 {
    @Override
    default String kind() {
        return "Column";
    }
}
