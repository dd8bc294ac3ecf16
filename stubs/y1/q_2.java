// Stand-in for kotlin.collections.CollectionsKt.addAll(Collection, Iterable) under the R8 name y1.q_2 (r).
// Working replacement handed on to kotlin.collections.CollectionsKt.
package y1;

import java.util.Collection;

public final class q_2 {
    public static boolean r(Collection target, Iterable items) {
        return kotlin.collections.CollectionsKt.addAll(target, items);
    }
}
