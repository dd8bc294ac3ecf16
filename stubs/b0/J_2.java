// Stands in for Compose UI graphics ColorKt (renamed b0.J_2): plain stand-in.
package b0;

public final class J_2 {
    /** Color(argb): packs a 32-bit ARGB value the way s_2 holds it. */
    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
