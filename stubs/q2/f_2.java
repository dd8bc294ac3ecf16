// Stand-in for the WebSocket side of OkHttp's RealWebSocket (renamed q2.f_2). Working replacement (see
// q2.RealWebSocket): g sends a text message; p is the number of bytes queued to send.
package q2;

public abstract class f_2 {
    public long p;

    public abstract void g(String text);
}
