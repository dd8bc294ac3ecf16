// Stands in for Compose UI graphics Color under the name graphics.Color (one chain with b0.s_2): plain stand-in.
package graphics;

public class Color extends b0.s_2 {
    public Color(long value) {
        super(value);
    }
}
