// Stand-in for OkHttp's RealWebSocket (renamed q2.RealWebSocket). Working replacement: wraps a real
// okhttp3.internal.ws.RealWebSocket (final in okhttp) with the same runner, request, listener, random, ping
// interval and compression threshold; z.ConnectTask connects it. The listener is an okhttp3.WebSocketListener
// and is given okhttp's socket.
package q2;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import okhttp3.Response;
import okhttp3.WebSocketListener;
import okhttp3.internal.concurrent.TaskRunner;
import okio.ByteString;

public class RealWebSocket extends f_2 {
    /** The only protocol a WebSocket upgrade uses. */
    public static final List w = Collections.singletonList(d2.Protocol.HTTP_1_1);
    public final okhttp3.internal.ws.RealWebSocket real;
    /** Sec-WebSocket-Key for a hand-built upgrade request. */
    public final String f;
    public h2.RealCall g;

    public RealWebSocket(TaskRunner runner, d2.Request request, WebSocketListener listener, Random random, long pingIntervalMillis, long minimumDeflateSize) {
        real = new okhttp3.internal.ws.RealWebSocket(runner, request.real, listener, random, pingIntervalMillis, null, minimumDeflateSize);
        byte[] key = new byte[16];
        random.nextBytes(key);
        f = ByteString.of(key).base64();
    }

    /** Sends; p then holds okhttp's queue size as it stands after the send. */
    public void g(String text) {
        real.send(text);
        synchronized (this) {
            p = real.queueSize();
        }
    }

    /** Starts an orderly close. */
    public void b(String reason, int code) {
        real.close(code, reason);
    }

    /** Fails the socket and reports the failure to the listener. */
    public void c(Exception e, Response response) {
        real.failWebSocket(e, response);
    }
}
