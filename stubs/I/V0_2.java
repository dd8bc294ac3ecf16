// Stands in for androidx.compose.runtime.ProvidableCompositionLocal as I.V0_2 (plain stand-in): the class of every
// composition-local object, so each local spelling can hold it; a(value) = provides(value).
package I;

import kotlin.jvm.functions.Function0;

public class V0_2 extends runtime.ProvidedLocal {
    public V0_2(Function0<?> defaultFactory) {
        super(defaultFactory);
    }

    public Object a(Object value) {
        return provides(value);
    }
}
