// Stand-in for kotlin.text.StringsKt.substringAfter under the plain name text.StringOps.
// Working replacement handed on to kotlin.text.StringsKt.
package text;

public final class StringOps {
    public static String substringAfter(String text, char delimiter) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, text);
    }
}
