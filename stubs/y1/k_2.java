// Stand-in for kotlin.collections.CollectionsKt under the R8 name y1.k_2
// (F = toMutableList, z = joinToString with Kotlin's default arguments; a null argument takes its default).
// Working replacement handed on to kotlin.collections.CollectionsKt.
package y1;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class k_2 {
    public static ArrayList F(Collection items) {
        return (ArrayList) CollectionsKt.toMutableList(items);
    }

    public static String z(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }
}
