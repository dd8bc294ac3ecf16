// Stand-in for OkHttp's RealCall under the plain name httpcall.HttpCall. Working replacement: the same call as
// h2.RealCall; execute() runs it on okhttp.
package httpcall;

import http.HttpClient;
import http.HttpRequest;
import http.HttpResponse;

public class HttpCall extends h2.RealCall {
    public HttpCall(HttpClient client, HttpRequest request, boolean forWebSocket) {
        super(client, request, forWebSocket);
    }

    public HttpResponse execute() {
        return new HttpResponse(real.execute());
    }
}
