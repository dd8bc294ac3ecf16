// Stands in for Compose UI geometry Offset (geometry.Point, boxed): plain stand-in. Packed as Compose does: x float
// bits in the upper 32 bits, y in the lower.
package geometry;

public final class Point {
    public final long packed;

    public Point(long packed) {
        this.packed = packed;
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
