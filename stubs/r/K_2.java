// Stands in for foundation RowKt.rowMeasurePolicy (renamed r.K_2; layout.Rows and RowPolicies use it): plain
// stand-in. Nothing is measured, so every row shares one policy object.
package r;

public final class K_2 {
    public static final layout.RowPolicy ROW = new layout.RowPolicy() {
    };

    public static L_2 a(b_2 horizontal, U.f_2 vertical, runtime.Composer composer, int changed) {
        return ROW;
    }
}
