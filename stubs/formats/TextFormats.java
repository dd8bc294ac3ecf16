// Stands in for R8-merged Compose statics (formats.TextFormats): OffsetKt.Offset packing under two names and the
// cached Rounded.VisibilityOff icon. Working replacement for the packing (as geometry.Point reads it), plain field.
package formats;

public final class TextFormats {
    public static vector.VectorIcon visibilityOffIcon;

    public static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static long pack(float x, float y) {
        return offset(x, y);
    }
}
