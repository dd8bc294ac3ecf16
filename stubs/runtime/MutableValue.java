// Stands in for androidx.compose.runtime.MutableState under the spelling runtime.MutableValue (plain stand-in).
package runtime;

public interface MutableValue extends I.d0_2 {
}
