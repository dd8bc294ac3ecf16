// Stands in for foundation RowMeasurePolicy (renamed r.L_2; layout.RowPolicy extends it): plain stand-in.
package r;

public interface L_2 extends q0.G_2 {
    @Override
    default String kind() {
        return "Row";
    }
}
