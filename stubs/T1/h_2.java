// Stand-in for kotlin.text.StringsKt under the R8 name T1.h_2
// (X = contains(char), e0 = isBlank, l0/u0 = removeSuffix, v0 = take, w0 = trim).
// Working replacement handed on to kotlin.text.StringsKt. The callers of l0 and u0 strip a known ending
// from a file name ("with its .md ending taken off"), so both remove that suffix when it is there.
package T1;

import kotlin.text.StringsKt;

public final class h_2 {
    public static boolean X(String text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean e0(String text) {
        return StringsKt.isBlank(text);
    }

    public static String l0(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static String u0(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static String v0(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static CharSequence w0(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
