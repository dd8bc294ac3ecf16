// Stand-in for OkHttp's MediaType (renamed d2.MediaType). Working replacement: wraps a real okhttp3.MediaType
// (okhttp's class is final); c matches type/subtype (two HTTP tokens, RFC 7230).
package d2;

import java.util.regex.Pattern;

public class MediaType {
    public static final Pattern c = Pattern.compile("([a-zA-Z0-9!#$%&'*+.^_`|~-]+)/([a-zA-Z0-9!#$%&'*+.^_`|~-]+)");
    public final okhttp3.MediaType real;

    public MediaType(okhttp3.MediaType real) {
        this.real = real;
    }
}
