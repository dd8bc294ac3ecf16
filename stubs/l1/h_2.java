// Stand-in for androidx.core.os.HandlerCompat under the R8 name l1.h_2 (a = createAsync).
// Working replacement handed on to androidx.core.os.HandlerCompat.
package l1;

import android.os.Handler;
import android.os.Looper;

public final class h_2 {
    public static Handler a(Looper looper) {
        return androidx.core.os.HandlerCompat.createAsync(looper);
    }
}
