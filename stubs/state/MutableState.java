// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the plain name state.MutableState
// (getValue, setValue, updateState). Working replacement: a link of the state-flow chain (see flow.SharedState).
package state;

public interface MutableState<T> extends flow.MutableState<T> {
    /** Sets update when the value equals expect; a null expect sets it unconditionally. */
    boolean updateState(T expect, T update);
}
