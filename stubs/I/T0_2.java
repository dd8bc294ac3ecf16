// Stands in for Compose UI graphics vector PathBuilder (renamed I.T0_2; runtime.PathSteps and PathCommands extend
// it): plain stand-in. Nothing is drawn, so path commands are not recorded; `d` is the node list callers add to.
package I;

import java.util.ArrayList;

public class T0_2 {
    public final ArrayList d = new ArrayList();

    public T0_2(int capacity) {
    }

    public void c() {
    }

    public void d(float x1, float y1, float x2, float y2, float x3, float y3) {
    }

    public void e(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
    }

    public void f(float dx) {
    }

    public void g(float x, float y) {
    }

    public void i(float x, float y) {
    }

    public void k(float dx1, float dy1, float dx2, float dy2) {
    }

    public void m(float dy) {
    }
}
