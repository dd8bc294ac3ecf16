// Stand-in for androidx.collection's ContainerHelpers empty arrays under the plain name caches.TableDefaults.
// Working replacement: the real shared empty arrays.
package caches;

import androidx.collection.internal.ContainerHelpersKt;

public final class TableDefaults {
    public static final int[] EMPTY_HASHES = ContainerHelpersKt.EMPTY_INTS;
    public static final Object[] EMPTY_ENTRIES = ContainerHelpersKt.EMPTY_OBJECTS;
}
