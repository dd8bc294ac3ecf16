// Stands in for Compose UI graphics Color and its helpers under the name graphics.ColorValue (one chain with b0.s_2):
// plain stand-in.
package graphics;

public class ColorValue extends Color {
    public static final long black = b0.s_2.b;
    public static final long transparent = b0.s_2.f;

    public ColorValue(long value) {
        super(value);
    }

    /** Color.copy(alpha = alpha) for a packed sRGB colour. */
    public static long withAlpha(long color, float alpha) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & ~(0xFFL << 56)) | (a << 56);
    }
}
