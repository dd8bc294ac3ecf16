package t;

import android.content.Context;

import app.ui.stream.PermissionUtils;

/**
 * The uri-permission check (PermissionUtils) under the name the notes card uses.
 */
public final class v_2 {
    public static boolean e(Context context, String uri) {
        return PermissionUtils.hasUriPermission(context, uri);
    }
}
