// Stands in for androidx.emoji2 TypefaceEmojiRasterizer (emoji.EmojiEntry; flags and its flatbuffer metadata item):
// plain stand-in.
package emoji;

import java.nio.ByteBuffer;

public class EmojiEntry {
    /** The flatbuffer MetadataItem (fieldOffset, buffer, start). */
    public static class Item {
        public ByteBuffer buffer = ByteBuffer.allocate(0);
        public int start;

        public int fieldOffset(int field) {
            return 0;
        }
    }

    public int flags;
    private final Item item = new Item();

    public Item metadata() {
        return item;
    }
}
