// Stand-in for OkHttp's Request.Builder under the plain name shared.HttpRequestBuilder. Working replacement:
// hands on to a real okhttp3.Request.Builder (it cannot extend one: build() gives an http.HttpRequest here).
package shared;

import http.HttpRequest;

public class HttpRequestBuilder {
    protected final okhttp3.Request.Builder real = new okhttp3.Request.Builder();

    public void url(String url) {
        real.url(url);
    }

    public HttpRequest build() {
        return new HttpRequest(real.build());
    }
}
