// Stands in for foundation RowMeasurePolicy under the name layout.RowPolicy (one chain with r.L_2): plain stand-in.
package layout;

public interface RowPolicy extends r.L_2 {
}
