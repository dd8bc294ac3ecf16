// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg) under the plain name common.ListSizes.
// Working replacement handed on to kotlin.collections.CollectionsKt.
package common;

import java.util.List;

public final class ListSizes {
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
