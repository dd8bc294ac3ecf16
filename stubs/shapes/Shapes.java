// Stands in for foundation RoundedCornerShapeKt.RoundedCornerShape(dp) under the name shapes.Shapes: plain stand-in.
package shapes;

public final class Shapes {
    public static RoundedShape rounded(float radius) {
        return new RoundedShape();
    }
}
