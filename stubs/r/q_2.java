// Stands in for foundation ColumnKt.columnMeasurePolicy (renamed r.q_2; layout.Columns and ColumnPolicies use it):
// plain stand-in. Nothing is measured, so every column shares one policy object.
package r;

public final class q_2 {
    public static final layout.ColumnPolicy COLUMN = new layout.ColumnPolicy() {
    };

    public static s_2 a(d_2 vertical, U.e_2 horizontal, runtime.Composer composer, int changed) {
        return COLUMN;
    }
}
