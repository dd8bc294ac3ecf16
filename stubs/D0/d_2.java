// Stand-in for OkHttp's RequestBody (renamed D0.d_2). Working replacement: an okhttp3.RequestBody that hands on
// to a real one.
package D0;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class d_2 extends RequestBody {
    public final RequestBody real;

    public d_2(RequestBody real) {
        this.real = real;
    }

    public MediaType contentType() {
        return real.contentType();
    }

    public long contentLength() throws IOException {
        return real.contentLength();
    }

    public void writeTo(BufferedSink sink) throws IOException {
        real.writeTo(sink);
    }
}
