// Stand-in for kotlin.text.StringsKt (StringsJVM) under the R8 name T1.o_2 (S = replace with default ignoreCase).
// Working replacement handed on to kotlin.text.StringsKt.
package T1;

public final class o_2 {
    public static String S(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
