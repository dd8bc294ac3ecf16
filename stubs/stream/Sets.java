// Stand-in for kotlin.collections.SetsKt.setOf(vararg) under the plain name stream.Sets.
// Working replacement handed on to kotlin.collections.SetsKt.
package stream;

import java.util.Set;

public final class Sets {
    @SafeVarargs
    public static <T> Set<T> of(T... items) {
        return kotlin.collections.SetsKt.setOf(items);
    }
}
