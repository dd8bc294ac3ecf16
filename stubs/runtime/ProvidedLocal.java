// Stands in for androidx.compose.runtime.ProvidableCompositionLocal under the spelling runtime.ProvidedLocal
// (plain stand-in): type only.
package runtime;

import kotlin.jvm.functions.Function0;

public class ProvidedLocal extends ProvidableCompositionLocal {
    public ProvidedLocal(Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
