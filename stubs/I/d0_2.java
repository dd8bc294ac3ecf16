// Stands in for androidx.compose.runtime.MutableState as I.d0_2 (plain stand-in).
package I;

public interface d0_2 extends U0_2 {
    void setValue(Object value);
}
