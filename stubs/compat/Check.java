// Stand-in for androidx.core.content.ContextCompat.checkSelfPermission under the plain name compat.Check.
// Working replacement handed on to androidx.core.content.ContextCompat.
package compat;

import android.content.Context;

public final class Check {
    public static int checkSelfPermission(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
