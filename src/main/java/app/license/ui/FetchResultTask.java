/*
 * Coroutine body that trims the saved key text, validates it on the IO dispatcher through
 * KeyValidationCoroutine, and writes whatever comes back into status. invokeSuspend is a two-state
 * machine. Label 0 starts the work. A resume after suspension carries the validation result and
 * goes straight to the write.
 */
package app.license.ui;

import continuation.Resumable;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import runtime.MutableValue;
import tasks.SuspendBlock;
import kotlin.jvm.functions.Function2;

/**
 * Checks the saved key off the main thread and puts the result into the status state.
 */
public final class FetchResultTask extends SuspendBlock implements Function2<Object, Object, Object> {
    public final MutableValue saved;
    public final MutableValue status;
    /**
     * 0 before the first run and 1 once the IO call has started; it tells invokeSuspend whether
     * result is the start value or the validation outcome.
     */
    private int label;

    public FetchResultTask(MutableValue saved, MutableValue status, Continuation<?> completion) {
        super(2, completion);
        this.saved = saved;
        this.status = status;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchResultTask) create((Resumable) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable completion, Object value) {
        // Each launch gets a fresh instance with its own label but the same two states.
        return new FetchResultTask(saved, status, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            // saved must hold a non-null String here, or the cast and trim fail.
            String key = ((String) saved.getValue()).trim();
            result = BuildersKt.withContext(Dispatchers.getIO(), new KeyValidationCoroutine(key, null), this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        } else {
            ResultKt.throwOnFailure(result);
        }
        // Reached on both paths, so status gets the result whether the validation finished at once
        // or after a resume.
        status.setValue(result);
        return Unit.INSTANCE;
    }
}
