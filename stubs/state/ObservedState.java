// Stands in for the State that rememberUpdatedState returns, under the spelling state.ObservedState (plain
// stand-in): a runtime.StateValue.
package state;

public class ObservedState extends runtime.StateValue {
    public ObservedState(Object value) {
        super(value);
    }
}
