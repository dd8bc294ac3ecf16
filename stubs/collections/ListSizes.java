// Stand-in for kotlin.collections.CollectionsKt.getLastIndex under the plain name collections.ListSizes.
// Working replacement handed on to kotlin.collections.CollectionsKt.
package collections;

import java.util.List;

public final class ListSizes {
    public static int lastIndex(List items) {
        return kotlin.collections.CollectionsKt.getLastIndex(items);
    }
}
