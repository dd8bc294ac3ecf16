// Stands in for androidx.compose.ui.platform.CompositionLocalsKt (plain stand-in): LocalLayoutDirection, the one
// local behind t0.f0_2.l and platform.PlatformLocals.layoutDirection. LIFECYCLE_OWNER stands in for
// LocalLifecycleOwner (lifecycle-runtime-compose), which ComposeView provides and resume effects read.
package platform;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public class Locals {
    public static final I.V0_2 LAYOUT_DIRECTION = new I.V0_2(() -> unit.Direction.Ltr);
    public static final I.V0_2 LIFECYCLE_OWNER = new I.V0_2(null);

    /** The activity (or other lifecycle owner) the view lives in, found through its context. */
    static LifecycleOwner lifecycleOwner(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof LifecycleOwner)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
    }
}
