// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow) under the plain name state.ReadOnlyState.
// Working replacement handed on to kotlinx.coroutines.flow.FlowKt.asStateFlow.
package state;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class ReadOnlyState<T> implements StateFlow<T> {
    private final StateFlow<T> real;

    public ReadOnlyState(MutableState<T> source) {
        this.real = FlowKt.asStateFlow(source);
    }

    @Override
    public T getValue() {
        return real.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return real.getReplayCache();
    }

    /** Flow.collect and SharedFlow.collect in one erased signature, which Java needs to implement both. */
    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        return real.collect(collector, completion);
    }
}
