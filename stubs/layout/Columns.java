// Stands in for foundation ColumnKt.columnMeasurePolicy under the name layout.Columns: plain stand-in (r.q_2's policy).
package layout;

public final class Columns {
    public static ColumnMeasurePolicy columnMeasurePolicy(r.d_2 vertical, U.e_2 horizontal, runtime.Composer composer, int changed) {
        return r.q_2.COLUMN;
    }

    public static ColumnPolicy measurePolicy(r.d_2 vertical, U.e_2 horizontal, runtime.Composer composer, int changed) {
        return r.q_2.COLUMN;
    }
}
