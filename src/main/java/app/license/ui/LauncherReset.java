/*
 * A zero-argument action whose effect depends on `$kind`. Kind 0 launches the `ResultLauncher`
 * held by a `ManagedLauncher`, and other kinds start a `StartupTask` coroutine in a stored scope.
 */
package app.license.ui;

import activity.ManagedLauncher;
import kotlin.Unit;
import coroutines.Builders;
import kotlin.jvm.functions.Function0;
import result.ResultLauncher;
import scopes.ContextScope;

public final class LauncherReset implements Function0<Object> {
    public final int $kind;
    public final Object $holder;

    public LauncherReset(int kind, Object holder) {
        this.$kind = kind;
        this.$holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                ResultLauncher launcher = ((ManagedLauncher) this.$holder).holder.launcher;
                // The launcher must already be set on the holder, otherwise the action fails with
                // `IllegalStateException`. It is launched with a null input.
                if (launcher == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                launcher.launch(null);
                return Unit.INSTANCE;
            default:
                StartupTask task = new StartupTask(2, null);
                // Here `$holder` must be a `CoroutineScope`. `launch` returns at once and the task
                // runs within that scope.
                Builders.launch((kotlinx.coroutines.CoroutineScope) this.$holder, null, null, task, 3);
                return Unit.INSTANCE;
        }
    }
}
