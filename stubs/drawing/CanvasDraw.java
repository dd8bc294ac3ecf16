// Stands in for Compose UI graphics DrawScope (drawing.CanvasDraw): plain stand-in. The stand-in draws nothing, so
// nothing implements it; draw lambdas only compile against it.
package drawing;

public interface CanvasDraw {
    /** Packed Size of the drawing area. */
    long size();

    float toPx(float dp);

    void drawBrushCircle(Object brush, float radius, long center, float alpha, Object style, Object colorFilter, int blendMode);

    void drawLine(long color, long start, long end, float strokeWidth, int cap, float alpha, Object pathEffect, int blendMode);

    /** drawCircle(color, ...) with defaults. */
    static void drawColorCircle(CanvasDraw scope, long color, float radius, long center, Object style, int mask) {
    }
}
