package app.license.ui;

import kotlin.Unit;
import functions.Callback0;
import functions.Callback1;

/**
 * Binds a fixed index so that a click with no arguments passes that index to the callback.
 */
public final class IndexClickAction implements Callback0 {

    public final Callback1 callback;
    public final int index;

    public IndexClickAction(int index, Callback1 callback) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.index);
        return Unit.INSTANCE;
    }
}
