// Stand-in for OkHttp's Request.Builder (renamed B0.q_2; B0.K_2 in the same package is Compose, not this).
// Working replacement: it IS a real okhttp3.Request.Builder; m = url, j = header, e = build (as a d2.Request).
package B0;

public class q_2 extends okhttp3.Request.Builder {
    public q_2() {
    }

    public q_2(okhttp3.Request request) {
        super(request);
    }

    public void m(String url) {
        url(url);
    }

    public void j(String name, String value) {
        header(name, value);
    }

    public d2.Request e() {
        return new d2.Request(build());
    }
}
