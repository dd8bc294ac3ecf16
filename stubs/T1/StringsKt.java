// Stand-in for kotlin.text.StringsKt under the name T1.StringsKt.
// Working replacement handed on to kotlin.text.StringsKt.
package T1;

public final class StringsKt {
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }
}
