// Stand-in for kotlin.collections.ArraysKt.asList (listOf(vararg)) under the R8 name y1.l_2 (m).
// Working replacement handed on to kotlin.collections.ArraysKt.
package y1;

import java.util.List;

public final class l_2 {
    public static <T> List<T> m(T[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }
}
