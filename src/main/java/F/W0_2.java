package F;

import android.os.Handler;
import android.os.Looper;

import app.dub.task.TaskRunnable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Kind 2 (the only kind) follows the settings for a running DubService: each config is applied to
 * the service (overlay shown or hidden, updated, phase re-applied) on the main thread.
 */
public final class W0_2 implements FlowCollector<Object> {
    public final Object target;

    public W0_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> completion) {
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(value, 12, target));
        return Unit.INSTANCE;
    }
}
