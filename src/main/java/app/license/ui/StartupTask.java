/*
 * Coroutine body that switches to the IO dispatcher, runs DeactivateLicense there and finishes
 * with Unit, dropping whatever DeactivateLicense returns. invokeSuspend steps on label. At 0 it
 * starts the call. A resume after suspension only checks the result for failure.
 */
package app.license.ui;

import continuation.Resumable;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import tasks.SuspendBlock;
import kotlin.jvm.functions.Function2;

/**
 * Deactivates the licence (DeactivateLicense) off the main thread.
 */
public final class StartupTask extends SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * Set to 1 before the call, so a resume does not start the deactivation again.
     */
    private int label;

    public StartupTask(int arity, Continuation<?> completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartupTask) create((Resumable) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable completion, Object value) {
        // Arity 2 matches invoke's two arguments (scope and continuation).
        return new StartupTask(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(), new DeactivateLicense(2, null), this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        } else {
            // A failed deactivation is rethrown here rather than ending as Unit.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
