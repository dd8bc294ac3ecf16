// Stands in for androidx.compose.runtime.MutableState under the spelling runtime.MutableBoolState (plain
// stand-in): the most specific state interface; runtime.StateValue implements it.
package runtime;

public interface MutableBoolState extends MutableValue {
}
