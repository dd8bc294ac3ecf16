// Stands in for androidx.compose.runtime.CompositionLocal (plain stand-in): a key with a default value factory,
// read through Composer.consume. Chain: CompositionLocal <- ProvidableCompositionLocal <- ProvidedLocal <- I.V0_2;
// every local object is an I.V0_2.
package runtime;

import kotlin.jvm.functions.Function0;

public class CompositionLocal {
    final Function0<?> defaultFactory;

    public CompositionLocal(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** A value provided for a local (ProvidedValue). */
    public static final class Provided {
        final CompositionLocal local;
        final Object value;

        Provided(CompositionLocal local, Object value) {
            this.local = local;
            this.value = value;
        }
    }
}
