// Stands in for Compose UI graphics SolidColor under the name graphics.SolidFill (one chain with b0.Q_2): plain stand-in.
package graphics;

public class SolidFill extends SolidBrush {
    public SolidFill(long color) {
        super(color);
    }
}
