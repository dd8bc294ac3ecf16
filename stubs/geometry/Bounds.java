// Stands in for Compose UI geometry Rect under the name geometry.Bounds (one chain with a0.d_2): plain stand-in.
package geometry;

public class Bounds extends a0.d_2 {
    public Bounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    /** translate(offset) with the Offset packed as geometry.Point reads it. */
    public Bounds translate(long offset) {
        float x = Point.x(offset);
        float y = Point.y(offset);
        return new Bounds(left + x, top + y, right + x, bottom + y);
    }
}
