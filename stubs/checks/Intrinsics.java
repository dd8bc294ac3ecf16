// Stand-in for kotlin.jvm.internal.Intrinsics under the plain name checks.Intrinsics.
// Working replacement handed on to kotlin.jvm.internal.Intrinsics.
package checks;

public final class Intrinsics {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
