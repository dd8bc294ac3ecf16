// Stands in for foundation RowKt.rowMeasurePolicy under the name layout.Rows: plain stand-in (r.K_2's policy).
package layout;

public final class Rows {
    public static RowPolicy measurePolicy(r.b_2 horizontal, U.f_2 vertical, runtime.Composer composer, int changed) {
        return r.K_2.ROW;
    }
}
