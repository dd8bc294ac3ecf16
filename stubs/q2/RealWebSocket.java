// Stand-in for OkHttp's RealWebSocket (renamed q2.RealWebSocket). Working replacement: wraps a real
// okhttp3.internal.ws.RealWebSocket (final in okhttp) with the same runner, request, listener, random, ping
// interval and compression threshold; z.ConnectTask connects it. The listener is an okhttp3.WebSocketListener
// and is given okhttp's socket.
package q2;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import okhttp3.Response;
import okhttp3.WebSocketListener;
import okhttp3.internal.concurrent.TaskRunner;
import okio.ByteString;

public class RealWebSocket extends f_2 {
    /** The only protocol a WebSocket upgrade uses. */
    public static final List w = Collections.singletonList(d2.Protocol.HTTP_1_1);
    private static final ScheduledExecutorService QUEUE_WATCH = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "websocket-queue");
        t.setDaemon(true);
        return t;
    });
    public final okhttp3.internal.ws.RealWebSocket real;
    private boolean watching;
    /** Sec-WebSocket-Key for a hand-built upgrade request. */
    public final String f;
    public h2.RealCall g;

    public RealWebSocket(TaskRunner runner, d2.Request request, WebSocketListener listener, Random random, long pingIntervalMillis, long minimumDeflateSize) {
        real = new okhttp3.internal.ws.RealWebSocket(runner, request.real, listener, random, pingIntervalMillis, null, minimumDeflateSize);
        byte[] key = new byte[16];
        random.nextBytes(key);
        f = ByteString.of(key).base64();
    }

    /** Sends; p then follows okhttp's queue size until the queue has drained. */
    public void g(String text) {
        real.send(text);
        watchQueue();
    }

    private void watchQueue() {
        long size = real.queueSize();
        synchronized (this) {
            p = size;
            if (size == 0 || watching) {
                return;
            }
            watching = true;
        }
        QUEUE_WATCH.schedule(() -> {
            synchronized (this) {
                watching = false;
            }
            watchQueue();
        }, 20, TimeUnit.MILLISECONDS);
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
