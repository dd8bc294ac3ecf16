// Stand-in for IconCompat's API 30 helper under the R8 name X0.a_2 (a = createWithAdaptiveBitmapContentUri).
// Working replacement handed on to android.graphics.drawable.Icon.
package X0;

import android.graphics.drawable.Icon;
import android.net.Uri;

public final class a_2 {
    public static Icon a(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
