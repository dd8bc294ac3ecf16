// Stands in for androidx.emoji2 MetadataRepo (metadata.EmojiMetadata; one chain with emojitree.EmojiTree): plain
// stand-in, an empty tree.
package metadata;

public class EmojiMetadata extends emojitree.EmojiTree {
    public EmojiMetadata(android.graphics.Typeface typeface, Object metadataList) {
    }
}
