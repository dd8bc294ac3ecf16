// Stands in for androidx.compose.runtime.ProvidableCompositionLocal (plain stand-in): provides(value).
package runtime;

import kotlin.jvm.functions.Function0;

public class ProvidableCompositionLocal extends CompositionLocal {
    public ProvidableCompositionLocal(Function0<?> defaultFactory) {
        super(defaultFactory);
    }

    public Object provides(Object value) {
        return new Provided(this, value);
    }
}
