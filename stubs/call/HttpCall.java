// Stand-in for OkHttp's RealCall under the plain name call.HttpCall. Working replacement: the same call as
// httpcall.HttpCall.
package call;

import http.HttpClient;
import http.HttpRequest;

public class HttpCall extends httpcall.HttpCall {
    public HttpCall(HttpClient client, HttpRequest request, boolean forWebSocket) {
        super(client, request, forWebSocket);
    }
}
