// Stand-in for OkHttp's ResponseBody under the plain name http.ResponseBody. Working replacement: the same body as
// d2.w_2, so a real okhttp3.ResponseBody (string() is okhttp's).
package http;

public class ResponseBody extends d2.w_2 {
    public ResponseBody(okhttp3.ResponseBody real) {
        super(real);
    }
}
