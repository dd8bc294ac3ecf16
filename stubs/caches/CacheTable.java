// Stand-in for an R8 merged class (caches.CacheTable). Members from several libraries; each says what it is.
// Only the androidx.collection part is here so far: a small LruCache (new(), get, put), working replacement that
// is the real androidx.collection.LruCache. Its emoji2 part (new(EmojiNode), node/state/depth/flushNode/
// lastCodePoint, reset, isEmojiStyled) belongs to the emoji2 stand-ins.
package caches;

import androidx.collection.LruCache;

public class CacheTable extends LruCache<Object, Object> {
    /** LruCache: keeps the 16 most recently used entries. */
    public CacheTable() {
        super(16);
    }
}
