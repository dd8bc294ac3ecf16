// Stand-in for OkHttp's Response under the plain name http.HttpResponse, whose body and code are read as fields.
// Working replacement: wraps the real okhttp3.Response (final in okhttp); closing it closes the real one.
package http;

import java.io.Closeable;

public class HttpResponse implements Closeable {
    public final okhttp3.Response real;
    public final ResponseBody body;
    public final int code;

    public HttpResponse(okhttp3.Response real) {
        this.real = real;
        this.code = real.code();
        this.body = real.body() == null ? null : new ResponseBody(real.body());
    }

    public void close() {
        real.close();
    }
}
