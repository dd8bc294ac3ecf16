// Stand-in for OkHttp's RealCall (renamed h2.RealCall). Working replacement: wraps a real
// okhttp3.internal.connection.RealCall on the same client and request; i (executed) and j (call-start stack
// trace) are set by the caller for a hand-made enqueue.
package h2;

import java.util.concurrent.atomic.AtomicBoolean;

public class RealCall {
    public final okhttp3.internal.connection.RealCall real;
    public final AtomicBoolean i = new AtomicBoolean();
    public Object j;

    public RealCall(d2.OkHttpClient client, d2.Request request, boolean forWebSocket) {
        real = new okhttp3.internal.connection.RealCall(client, request.real, forWebSocket);
    }
}
