// Stands in for a foundation merged lambda group (renamed c.c_2; kind 2 is Modifier.toggleable's click,
// { onValueChange(!value) }): working replacement.
package c;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class c_2 implements Function0<Object> {
    private final Function1<Object, Object> onValueChange;
    private final boolean value;

    @SuppressWarnings("unchecked")
    public c_2(int kind, Object onValueChange, boolean value) {
        this.onValueChange = (Function1<Object, Object>) onValueChange;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return onValueChange.invoke(!value);
    }
}
