// Stands in for a Compose UI node merged lambda group (renamed s0.Z_2; kind 5 is the toggleable node's click, which
// reads the node's current value): working replacement.
package s0;

import kotlin.jvm.functions.Function0;

public final class Z_2 implements Function0<Object> {
    private final app.ui.ToggleControl node;

    public Z_2(int kind, app.ui.ToggleControl node) {
        this.node = node;
    }

    @Override
    public Object invoke() {
        return node.onChanged.invoke(!node.checked);
    }
}
