// Stand-in for kotlin.collections.EmptyList under the plain name collections.EmptyItems.
// Working replacement: INSTANCE is the real kotlin.collections.EmptyList.INSTANCE.
package collections;

import java.util.List;

public final class EmptyItems {
    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;
}
