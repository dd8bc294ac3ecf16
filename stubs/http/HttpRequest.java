// Stand-in for OkHttp's Request under the plain name http.HttpRequest. Working replacement: the same wrapper as
// d2.Request.
package http;

public class HttpRequest extends d2.Request {
    public HttpRequest(okhttp3.Request real) {
        super(real);
    }
}
