// Stands in for Compose UI graphics SolidColor (renamed b0.Q_2; also graphics.SolidBrush and graphics.SolidFill,
// which extend it): plain stand-in, nothing is drawn.
package b0;

public class Q_2 {
    public Q_2(long color) {
    }
}
