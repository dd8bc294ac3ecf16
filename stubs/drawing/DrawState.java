// Stands in for Compose UI graphics CanvasDrawScope (drawing.DrawState) and its draw parameters: plain stand-in.
package drawing;

public final class DrawState {
    public final Params params = new Params();

    public static final class Params {
        public units.DirectionKind direction;
        public units.ScreenDensity density;
        public long size;
        public graphics.DrawCanvas canvas;
    }
}
