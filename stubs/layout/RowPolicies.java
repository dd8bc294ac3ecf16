// Stands in for foundation RowKt.rowMeasurePolicy under the name layout.RowPolicies: plain stand-in.
package layout;

public final class RowPolicies {
    public static RowPolicy measurePolicy(r.b_2 horizontal, U.f_2 vertical, runtime.Composer composer, int changed) {
        return r.K_2.ROW;
    }
}
