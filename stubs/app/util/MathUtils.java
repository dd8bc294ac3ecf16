// Stand-in for kotlin.text.CharsKt.isWhitespace under the plain name app.util.MathUtils.
// Working replacement handed on to kotlin.text.CharsKt.
package app.util;

public final class MathUtils {
    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
