// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the plain name flow.SharedState
// (getValue, compareAndSet). Working replacement: it is the real MutableStateFlow; chain
// MutableStateFlow <- flow.SharedState <- flow.MutableState <- state.MutableState <- X1.E_2.
package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public interface SharedState<T> extends MutableStateFlow<T> {
    /** Flow.collect and SharedFlow.collect in one erased signature, which Java needs to implement both. */
    @Override
    Object collect(FlowCollector collector, Continuation completion);
}
