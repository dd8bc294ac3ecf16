// Stands in for a foundation lazy-layout key index (renamed s.h_2; c() = item count, d(i) = key at i, d.c(key) =
// index of a key or -1): plain stand-in over a key list. No lazy list exists in the stand-in, so nothing makes one.
package s;

import java.util.List;

public final class h_2 {
    /** The key to index lookup. */
    public static final class Index {
        private final List<Object> keys;

        Index(List<Object> keys) {
            this.keys = keys;
        }

        public int c(Object key) {
            return keys.indexOf(key);
        }
    }

    private final List<Object> keys;
    public final Index d;

    public h_2(List<Object> keys) {
        this.keys = keys;
        this.d = new Index(keys);
    }

    public int c() {
        return keys.size();
    }

    public Object d(int index) {
        return keys.get(index);
    }
}
