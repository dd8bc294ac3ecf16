// Stands in for foundation RoundedCornerShapeKt.RoundedCornerShape(dp) (renamed w.e_2): plain stand-in.
package w;

public final class e_2 {
    public static shapes.RoundedShape a(float radius) {
        return new shapes.RoundedShape();
    }
}
