// Stand-in for an R8 merged-statics class (util.FontLoader). Members from several libraries; each says what it is.
// closeFinally: Kotlin's Closeable.closeFinally as used on OkHttp responses, working replacement handed on to
// kotlin.io.
// mapFile: androidx.core TypefaceCompatUtil.mmap, working replacement handed on to the real one.
// readMetadata: emoji2 MetadataListReader.read, plain stand-in (the emoji stand-ins keep an empty tree, so no
// metadata list is read).
package util;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;

import java.io.Closeable;
import java.nio.MappedByteBuffer;

public class FontLoader {
    /** Closes; a close failure is added to cause when there is one, else thrown. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Maps the font file at the uri into memory; null when it can't be opened. */
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        return (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, uri);
    }

    /** The font's emoji metadata list: none in the stand-in. */
    public static Object readMetadata(MappedByteBuffer buffer) {
        return null;
    }
}
