// Stand-in for NotificationCompat's API 31 helper under the R8 name T0.b_2 (a = setAuthenticationRequired,
// called with its constant false folded in). Working replacement handed on to the platform builder.
package T0;

import android.app.Notification;

public final class b_2 {
    public static void a(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
