// Stand-in for OkHttp's Request (renamed d2.Request). Working replacement: wraps a real okhttp3.Request
// (okhttp's class is final); d is its headers, c() a builder started from it.
package d2;

public class Request {
    public final okhttp3.Request real;
    public final Headers d;

    public Request(okhttp3.Request real) {
        this.real = real;
        this.d = new Headers(real.headers());
    }

    /** New builder with this request's settings. */
    public B0.q_2 c() {
        return new B0.q_2(real);
    }
}
