// Stands in for androidx.emoji2 EmojiProcessor.EmojiProcessCallback (emoji.EmojiCallback): plain stand-in.
package emoji;

public interface EmojiCallback {
    boolean handle(CharSequence text, int start, int end, EmojiEntry entry);

    Object result();
}
