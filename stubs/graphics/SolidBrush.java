// Stands in for Compose UI graphics SolidColor under the name graphics.SolidBrush (one chain with b0.Q_2): plain stand-in.
package graphics;

public class SolidBrush extends b0.Q_2 {
    public SolidBrush(long color) {
        super(color);
    }
}
