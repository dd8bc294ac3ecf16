// Stands in for foundation ColumnMeasurePolicy under the name layout.ColumnPolicy (one chain with r.s_2): plain stand-in.
package layout;

public interface ColumnPolicy extends ColumnMeasurePolicy {
}
