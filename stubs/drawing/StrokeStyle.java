// Stands in for Compose UI graphics drawscope.Stroke (drawing.StrokeStyle): plain stand-in.
package drawing;

public final class StrokeStyle {
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
    }
}
