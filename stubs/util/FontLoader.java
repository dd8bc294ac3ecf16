// Stand-in for an R8 merged-statics class (util.FontLoader). Members from several libraries; each says what it is.
// closeFinally: Kotlin's Closeable.closeFinally as used on OkHttp responses, working replacement handed on to
// kotlin.io.
package util;

import java.io.Closeable;

public class FontLoader {
    /** Closes; a close failure is added to cause when there is one, else thrown. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
