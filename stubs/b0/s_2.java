// Stands in for Compose UI graphics Color (renamed b0.s_2), the boxed colour value: plain stand-in, nothing is drawn.
// The long holds the colour packed as Compose does for sRGB: ARGB in the upper 32 bits.
package b0;

public class s_2 {
    /** Color.Black. */
    public static final long b = 0xFF000000L << 32;
    /** Color.Transparent. */
    public static final long f = 0L;
    /** Read by the screen and not used. */
    public static final int h = 0;

    public final long a;

    public s_2(long value) {
        this.a = value;
    }

    /** Boxes a packed colour. */
    public static s_2 a(long value) {
        return new s_2(value);
    }
}
