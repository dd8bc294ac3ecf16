// Stand-in for OkHttp's Request.Builder under the plain name builder.HttpRequestBuilder. Working replacement: the
// same builder as shared.HttpRequestBuilder.
package builder;

import okhttp3.RequestBody;

public class HttpRequestBuilder extends shared.HttpRequestBuilder {
    public void method(String method, RequestBody body) {
        real.method(method, body);
    }
}
