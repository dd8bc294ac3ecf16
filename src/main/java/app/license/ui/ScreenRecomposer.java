/*
 * Restarts a single divider draw with the flags saved from its previous call, after setting their
 * bit 0; the composer's Integer argument is read and ignored.
 */
package app.license.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composables;
import runtime.UiComposer;

public final class ScreenRecomposer implements Function2<Object, Object, Object> {

    public final int changedBits;

    public ScreenRecomposer(int i) {
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        CardItems.divider(Composables.updateChangedFlags(this.changedBits | 1), composer);
        return Unit.INSTANCE;
    }
}
