// Stands in for androidx.compose.runtime.State as I.U0_2 (plain stand-in). Chain of state spellings:
// U0_2 <- I.d0_2 <- runtime.MutableValue <- runtime.MutableBoolState, all served by runtime.StateValue.
package I;

public interface U0_2 {
    Object getValue();
}
