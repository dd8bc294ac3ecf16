// Stand-in for OkHttp's MediaType.parse under the plain name utils.MathUtils. Working replacement: hands on to
// okhttp; null when the text is not a media type.
package utils;

import d2.MediaType;

public class MathUtils {
    public static MediaType parse(String text) {
        okhttp3.MediaType real = okhttp3.MediaType.parse(text);
        return real == null ? null : new MediaType(real);
    }
}
