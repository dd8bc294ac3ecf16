// Stand-in for an R8 merged class (caches.CacheTable). Members from several libraries; each says what it is.
// androidx.collection part: a small LruCache (new(), get, put), working replacement that is the real
// androidx.collection.LruCache.
// emoji2 part: EmojiProcessor's matching state machine (new(EmojiNode); node, state, depth, flushNode,
// lastCodePoint; reset, isEmojiStyled), working replacement over the stand-in emoji tree.
package caches;

import androidx.collection.LruCache;

import emoji.EmojiNode;

public class CacheTable extends LruCache<Object, Object> {
    /** emoji2: the node reached so far (the root while no sequence is open). */
    public Object node;
    /** emoji2: the node of the sequence that just ended. */
    public Object flushNode;
    /** emoji2: 1 while at the root, 2 while walking a sequence. */
    public int state = 1;
    /** emoji2: code points walked in the open sequence. */
    public int depth;
    public int lastCodePoint;
    private EmojiNode rootNode;

    /** LruCache: keeps the 16 most recently used entries. */
    public CacheTable() {
        super(16);
    }

    /** emoji2: a matcher starting at the tree's root. */
    public CacheTable(EmojiNode root) {
        super(16);
        this.rootNode = root;
        this.node = root;
    }

    /** emoji2: back to the root, with no sequence open. */
    public void reset() {
        state = 1;
        node = rootNode;
        depth = 0;
    }

    /** emoji2: a one-code-point match counts only when followed by the emoji presentation selector U+FE0F. */
    public boolean isEmojiStyled() {
        return lastCodePoint == 0xFE0F;
    }
}
