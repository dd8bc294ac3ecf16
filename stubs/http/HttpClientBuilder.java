// Stand-in for OkHttp's OkHttpClient.Builder under the plain name http.HttpClientBuilder. Working replacement:
// the same builder as d2.q_2.
package http;

import java.util.concurrent.TimeUnit;

public class HttpClientBuilder extends d2.q_2 {
    public void connectTimeout(long timeout, TimeUnit unit) {
        a(timeout, unit);
    }

    public void readTimeout(long timeout, TimeUnit unit) {
        b(timeout, unit);
    }
}
