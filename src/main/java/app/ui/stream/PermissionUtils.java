package app.ui.stream;

import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;

/**
 * Checks on the access the user granted.
 */
public final class PermissionUtils {
    /** True when the app holds a persisted write grant on the tree URI (the notes folder). */
    public static boolean hasUriPermission(Context context, String uri) {
        Uri tree = Uri.parse(uri);
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            if (permission.getUri().equals(tree) && permission.isWritePermission()) {
                return true;
            }
        }
        return false;
    }
}
