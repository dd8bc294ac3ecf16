// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg) under the plain name util.Lists.
// Working replacement handed on to kotlin.collections.CollectionsKt.
package util;

import java.util.List;

public final class Lists {
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
