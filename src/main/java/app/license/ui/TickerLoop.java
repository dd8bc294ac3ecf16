package app.license.ui;

import continuation.Resumable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.DelayKt;

import tasks.SuspendBlock;
import kotlin.jvm.functions.Function2;

/**
 * While dubbing is active, sets the clock to the current time once a second, so the elapsed time
 * shown on the main screen moves on. Ends at once when not active.
 */
public final class TickerLoop extends SuspendBlock implements Function2<Object, Object, Object> {
    public final boolean active;
    public final I.i0_2 clock;

    public TickerLoop(boolean active, I.i0_2 clock, Continuation<?> completion) {
        super(2, completion);
        this.active = active;
        this.clock = clock;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TickerLoop) create((Resumable) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable completion, Object value) {
        return new TickerLoop(active, clock, completion);
    }

    /** Each resume comes back from the delay, so the loop simply goes on. */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        while (active) {
            clock.setValue(System.currentTimeMillis());
            if (DelayKt.delay(1000L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
