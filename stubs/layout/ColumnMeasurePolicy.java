// Stands in for foundation ColumnMeasurePolicy under the name layout.ColumnMeasurePolicy (one chain with r.s_2):
// plain stand-in.
package layout;

public interface ColumnMeasurePolicy extends r.s_2 {
}
