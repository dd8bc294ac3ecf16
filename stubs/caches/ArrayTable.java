// Stand-in for androidx.collection.SimpleArrayMap under the plain name caches.ArrayTable, whose hashes, entries
// and size fields the caller sets to the empty table on creation. Working replacement: it is the real
// SimpleArrayMap (get, put), which keeps the entries; the three fields are only that initial state.
package caches;

import androidx.collection.SimpleArrayMap;

public final class ArrayTable extends SimpleArrayMap<Object, Object> {
    public int[] hashes;
    public Object[] entries;
    public int size;

    public ArrayTable() {
        super(0);
    }
}
