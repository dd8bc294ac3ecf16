// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the plain name flow.MutableState.
// Working replacement: a link of the state-flow chain (see flow.SharedState).
package flow;

public interface MutableState<T> extends SharedState<T> {
}
