// Stand-in for androidx.collection.MutableIntObjectMap under the plain name intmap.IntObjectTable, whose keys,
// metadata and values arrays are scanned as fields. Working replacement handed on to a real MutableIntObjectMap
// (a final class); after every change the fields point at its current arrays again.
package intmap;

import androidx.collection.MutableIntObjectMap;

public final class IntObjectTable {
    private final MutableIntObjectMap<Object> real = new MutableIntObjectMap<>();
    public int[] keys;
    public long[] metadata;
    public Object[] values;

    public IntObjectTable() {
        sync();
    }

    public Object get(int key) {
        return real.get(key);
    }

    public void set(int key, Object value) {
        real.set(key, value);
        sync();
    }

    public void clear() {
        real.clear();
        sync();
    }

    private void sync() {
        keys = real.keys;
        metadata = real.metadata;
        values = real.values;
    }
}
