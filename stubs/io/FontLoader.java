// Stand-in for Kotlin's CloseableKt (closeFinally) under the plain name io.FontLoader, as used on OkHttp responses.
// Working replacement handed on to kotlin.io.
package io;

import java.io.Closeable;

public class FontLoader {
    /** Closes; a close failure is added to cause when there is one, else thrown. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
