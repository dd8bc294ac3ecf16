// Stands in for a Compose UI holder of a (T) -> Unit callback (interaction.CallbackWrapper): plain stand-in.
package interaction;

import kotlin.jvm.functions.Function1;

public class CallbackWrapper {
    public CallbackWrapper(Function1 callback) {
    }
}
