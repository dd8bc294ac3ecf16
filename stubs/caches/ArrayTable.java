// Stand-in for androidx.collection.SimpleArrayMap under the plain name caches.ArrayTable, whose hashes, entries
// and size fields the caller sets to the empty table on creation. Working replacement: get and put hand on to a
// real SimpleArrayMap, which keeps the entries; the three fields are only that initial state. (It holds the map
// rather than extending it: Kotlin callers may not write a Java field that hides SimpleArrayMap's own.)
package caches;

import androidx.collection.SimpleArrayMap;

public final class ArrayTable {
    public int[] hashes;
    public Object[] entries;
    public int size;
    private final SimpleArrayMap<Object, Object> map = new SimpleArrayMap<>(0);

    public Object get(Object key) {
        return map.get(key);
    }

    public Object put(Object key, Object value) {
        return map.put(key, value);
    }
}
