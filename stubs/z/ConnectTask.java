// Stand-in for an R8 lambda group (z.ConnectTask) whose kind 19 is the callback of a hand-built WebSocket upgrade.
// Working replacement for that kind, the only one the code uses: when the dispatcher starts the upgrade call,
// okhttp's own RealWebSocket makes the upgrade on that call's client and reports open, messages, closing and
// failure to the socket's listener.
package z;

public class ConnectTask {
    public final q2.RealWebSocket webSocket;

    public ConnectTask(q2.RealWebSocket webSocket, int kind, d2.Request request) {
        this.webSocket = webSocket;
    }

    public void start(h2.RealCall call) {
        webSocket.real.connect(call.real.getClient());
    }
}
