// Stands in for foundation ColumnKt.columnMeasurePolicy under the name layout.ColumnPolicies: plain stand-in.
package layout;

public final class ColumnPolicies {
    public static ColumnPolicy measurePolicy(r.d_2 vertical, U.e_2 horizontal, runtime.Composer composer, int changed) {
        return r.q_2.COLUMN;
    }
}
