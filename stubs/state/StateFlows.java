// Stand-in for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value) under the plain name state.StateFlows.
// Working replacement: makes the one state-flow object X1.E_2, which serves every state spelling.
package state;

public final class StateFlows {
    public static <T> MutableState<T> create(T initial) {
        return new X1.E_2<>(initial);
    }
}
