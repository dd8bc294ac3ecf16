// Stand-in for OkHttp's Dispatcher (renamed d2.Dispatcher). Working replacement: wraps the real okhttp3.Dispatcher
// that the client uses; e is the queue of hand-made async calls (h2.f_2) that j() starts.
package d2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class Dispatcher {
    public final okhttp3.Dispatcher real = new okhttp3.Dispatcher();
    public final ArrayDeque<h2.f_2> e = new ArrayDeque<>();

    /** Starts the queued calls, outside this dispatcher's monitor. */
    public void j() {
        List<h2.f_2> ready;
        synchronized (this) {
            ready = new ArrayList<>(e);
            e.clear();
        }
        for (h2.f_2 call : ready) call.run();
    }
}
