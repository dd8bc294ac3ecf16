// Stands in for foundation ContentInViewNode / BringIntoViewResponderNode (u.i_2; q = its request container, s =
// its traverse key): plain stand-in. Nothing scrolls: every rect counts as visible and no animation starts.
package u;

public class i_2 extends U.n_2 {
    public static final Object s = new Object();

    /** The request queue (a = the requests, newest last). */
    public static final class Queue {
        public final K.d_2<Object> a = new K.d_2<>(new Object[16]);
    }

    /** The node's request state: y = the viewport, u = the queue, z = whether scrolling runs. */
    public static final class Container {
        public Object y;
        public final Queue u = new Queue();
        public boolean z;

        /** isMaxVisible(rect, viewport). */
        public boolean H0(a0.d_2 rect, Object viewport) {
            return true;
        }

        /** Starts the scroll animation. */
        public void I0() {
        }
    }

    public final Container q = new Container();
}
