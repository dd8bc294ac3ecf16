// Stand-in for kotlinx.coroutines.flow.StateFlowImpl under the R8 name X1.E_2 (h = compareAndSet,
// k = updateState, i = setValue). Working replacement handed on to a real MutableStateFlow. It is the bottom
// of the chain MutableStateFlow <- flow.SharedState <- flow.MutableState <- state.MutableState <- X1.E_2, so
// one state object serves every spelling, and kotlinx code (update, collect, asStateFlow) works on it.
package X1;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class E_2<T> implements state.MutableState<T> {
    private final MutableStateFlow<T> real;

    public E_2(T initial) {
        this.real = StateFlowKt.MutableStateFlow(initial);
    }

    public final boolean h(T expect, T update) {
        return compareAndSet(expect, update);
    }

    public final boolean k(T expect, T update) {
        return updateState(expect, update);
    }

    public final void i(T value) {
        setValue(value);
    }

    @Override
    public final boolean updateState(T expect, T update) {
        if (expect == null) {
            real.setValue(update);
            return true;
        }
        return real.compareAndSet(expect, update);
    }

    @Override
    public final T getValue() {
        return real.getValue();
    }

    @Override
    public final void setValue(T value) {
        real.setValue(value);
    }

    @Override
    public final boolean compareAndSet(T expect, T update) {
        return real.compareAndSet(expect, update);
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        return real.collect(collector, completion);
    }

    @Override
    public final List<T> getReplayCache() {
        return real.getReplayCache();
    }

    @Override
    public final Object emit(T value, Continuation<? super Unit> completion) {
        return real.emit(value, completion);
    }

    @Override
    public final boolean tryEmit(T value) {
        return real.tryEmit(value);
    }

    @Override
    public final StateFlow<Integer> getSubscriptionCount() {
        return real.getSubscriptionCount();
    }

    @Override
    public final void resetReplayCache() {
        real.resetReplayCache();
    }
}
