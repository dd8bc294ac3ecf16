/*
 * Binds a list index to a one-argument callback, so invoking this no-argument action reports that
 * index; index 3, for example, calls callback.invoke(3).
 */
package app.license.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexClickAction implements Function0<Object> {

    public final Function1 callback;
    public final int index;

    public IndexClickAction(int index, Function1 callback) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.index);
        return Unit.INSTANCE;
    }
}
