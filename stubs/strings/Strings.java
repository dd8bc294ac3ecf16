// Stand-in for kotlin.text.StringsKt under the plain name strings.Strings.
// Working replacement handed on to kotlin.text.StringsKt.
package strings;

import kotlin.text.StringsKt;

public final class Strings {
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
