// Stand-in for androidx.core.app.NotificationCompat.Action under the R8 name T0.a_2, whose fields are read
// directly (a = extras, b = icon, c = allowGeneratedReplies, d = showsUserInterface, e = title, f = actionIntent).
// Plain stand-in: a holder of those fields.
package T0;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class a_2 {
    public Bundle a;
    public IconCompat b;
    public boolean c;
    public boolean d;
    public CharSequence e;
    public PendingIntent f;
}
