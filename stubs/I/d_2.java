// Stands in for merged androidx.compose.runtime statics as I.d_2 (plain stand-in): J mutableStateOf, Q Updater.set,
// U updateChangedFlags, D currentCompositeKeyHash, a CompositionLocalProvider, e LaunchedEffect. The effect's
// coroutine runs in the composition's scope (main dispatcher) and is cancelled when its key changes or it leaves.
package I;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import runtime.ComposeRuntime;
import runtime.Composer;

public class d_2 {
    public static Object J(Object value, Object policy) {
        return new runtime.StateValue(value);
    }

    public static void Q(p_2 composer, Object setter, Object value) {
        ComposeRuntime.set(composer, setter, value);
    }

    public static int U(int flags) {
        return flags;
    }

    public static int D(p_2 composer) {
        return composer.compoundKeyHash;
    }

    public static void a(Object provided, Object content, p_2 composer, int changed) {
        composer.provide(provided, content, changed);
    }

    public static void e(p_2 composer, Function2 block, Object key) {
        boolean changed = composer.changed(key);
        Object effect = composer.rememberedValue();
        if (changed || effect == Composer.EMPTY) {
            Job job = BuildersKt.launch(composer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
            composer.updateRememberedValue((Composer.Remembered) () -> job.cancel(null));
        }
    }
}
