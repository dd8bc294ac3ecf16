// Stands in for androidx.emoji2 MetadataRepo.Node (emoji.EmojiNode): plain stand-in.
package emoji;

public class EmojiNode {
    public android.util.SparseArray<EmojiNode> children;
    public EmojiEntry entry;
}
