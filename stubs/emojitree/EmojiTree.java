// Stands in for androidx.emoji2 MetadataRepo as a tree (emojitree.EmojiTree, root of its chain;
// metadata.EmojiMetadata extends it): plain stand-in, an empty tree.
package emojitree;

public class EmojiTree {
    public final emoji.EmojiNode root = new emoji.EmojiNode();
}
