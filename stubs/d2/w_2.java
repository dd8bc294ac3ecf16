// Stand-in for OkHttp's ResponseBody (renamed d2.w_2). Working replacement: an okhttp3.ResponseBody that hands on
// to the real body of the response; e() is string().
package d2;

import java.io.IOException;
import okio.BufferedSource;

public class w_2 extends okhttp3.ResponseBody {
    public final okhttp3.ResponseBody real;

    public w_2(okhttp3.ResponseBody real) {
        this.real = real;
    }

    public okhttp3.MediaType contentType() {
        return real.contentType();
    }

    public long contentLength() {
        return real.contentLength();
    }

    public BufferedSource source() {
        return real.source();
    }

    public void close() {
        real.close();
    }

    public String e() throws IOException {
        return string();
    }
}
