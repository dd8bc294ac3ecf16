// Stand-in for OkHttp's OkHttpClient under the plain name http.HttpClient. Working replacement: the same client
// as d2.OkHttpClient, so a real okhttp3.OkHttpClient.
package http;

public class HttpClient extends d2.OkHttpClient {
    public HttpClient(HttpClientBuilder builder) {
        super(builder);
    }
}
