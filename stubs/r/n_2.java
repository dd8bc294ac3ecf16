// Stands in for foundation BoxKt.maybeCachedBoxMeasurePolicy (renamed r.n_2): plain stand-in, one Box policy object.
package r;

public final class n_2 {
    public static final q0.G_2 BOX = new q0.G_2() {
        @Override
        public String kind() {
            return "Box";
        }
    };

    public static q0.G_2 e(U.g_2 alignment, boolean propagateMinConstraints) {
        return BOX;
    }
}
