// Stands in for Compose UI graphics Color.Companion under the name graphics.Palette: plain stand-in.
package graphics;

public final class Palette {
    public static final long BLACK = b0.s_2.b;
}
