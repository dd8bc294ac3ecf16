// Stands in for androidx.activity.compose.ManagedActivityResultLauncher as c.i_2 (working replacement): the class of
// the managed-launcher objects, so LauncherReset can read it as activity.ManagedLauncher. remember() is
// rememberLauncherForActivityResult: it registers the contract with the activity's real activity-result registry
// (the activity is the composition's LocalContext), hands each result to the latest onResult, and unregisters when
// the call site leaves the composition.
package c;

import android.content.Context;

import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.functions.Function1;

public class i_2 extends activity.ManagedLauncher {
    private Function1 onResult;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static i_2 remember(ActivityResultContract contract, Function1 onResult, runtime.Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == runtime.Composer.EMPTY) {
            i_2 launcher = new i_2();
            Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            String key = "c.i_2#" + composer.compoundKeyHash;
            launcher.holder.launcher = new launch.ResultLauncher(((ActivityResultRegistryOwner) context)
                    .getActivityResultRegistry().register(key, contract, result -> launcher.onResult.invoke(result)));
            remembered = new Registration(launcher);
            composer.updateRememberedValue(remembered);
        }
        i_2 launcher = ((Registration) remembered).launcher;
        launcher.onResult = onResult;
        return launcher;
    }

    /** What the slot holds: unregisters the launcher when the call site leaves. */
    private static final class Registration implements runtime.Composer.Remembered {
        final i_2 launcher;

        Registration(i_2 launcher) {
            this.launcher = launcher;
        }

        @Override
        public void forget() {
            launcher.holder.launcher.unregister();
        }
    }
}
