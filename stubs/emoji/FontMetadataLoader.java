// Stands in for androidx.emoji2 FontRequestEmojiCompatConfig.FontRequestMetadataLoader's internals
// (emoji.FontMetadataLoader): plain stand-in. No font provider is asked, so there is no font to load.
package emoji;

public class FontMetadataLoader {
    public final Object lock = new Object();
    public loading.LoaderCallback callback;
    public android.content.Context context;

    public fonts.FontInfo retrieveFontInfo() {
        throw new IllegalStateException("no emoji font provider in the stand-in");
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
