// Stands in for Compose UI geometry Size (geometry.Sizes): plain stand-in. A size is packed as Compose does:
// width float bits in the upper 32 bits, height in the lower.
package geometry;

public final class Sizes {
    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(width(size)), Math.abs(height(size)));
    }
}
