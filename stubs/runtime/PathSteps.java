// Stands in for Compose UI graphics vector PathBuilder under the name runtime.PathSteps (one chain with I.T0_2):
// plain stand-in, commands are not recorded.
package runtime;

import java.util.ArrayList;

public class PathSteps extends I.T0_2 {
    public final ArrayList nodes = d;

    public PathSteps(int capacity) {
        super(capacity);
    }

    public void moveTo(float x, float y) {
    }

    public void lineTo(float x, float y) {
    }

    public void lineToRelative(float dx, float dy) {
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
    }

    public void close() {
    }
}
