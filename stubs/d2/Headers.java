// Stand-in for OkHttp's Headers (renamed d2.Headers). Working replacement: wraps the real okhttp3.Headers.
package d2;

public class Headers {
    public final okhttp3.Headers real;

    public Headers(okhttp3.Headers real) {
        this.real = real;
    }

    /** Last value of the named header, or null. */
    public String a(String name) {
        return real.get(name);
    }
}
