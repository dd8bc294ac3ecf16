// Stands in for Compose UI graphics drawscope.Fill (drawing.FillStyle): plain stand-in.
package drawing;

public final class FillStyle {
    public static final FillStyle INSTANCE = new FillStyle();
}
