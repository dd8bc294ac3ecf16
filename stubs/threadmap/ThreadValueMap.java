// Stands in for the Compose runtime's SnapshotThreadLocal ThreadMap under the spelling threadmap.ThreadValueMap
// (working replacement): thread ids with one value each, copied on growth (newWith).
package threadmap;

import java.util.Arrays;

public class ThreadValueMap {
    final long[] ids;
    public final Object[] values;

    ThreadValueMap(long[] ids, Object[] values) {
        this.ids = ids;
        this.values = values;
    }

    public int indexOf(long id) {
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == id) return i;
        }
        return -1;
    }

    public ThreadValueMap newWith(long id, Object value) {
        long[] newIds = Arrays.copyOf(ids, ids.length + 1);
        Object[] newValues = Arrays.copyOf(values, values.length + 1);
        newIds[ids.length] = id;
        newValues[values.length] = value;
        return new ThreadValueMap(newIds, newValues);
    }
}
