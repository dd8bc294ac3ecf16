/*
 * Re-runs the option list with the arguments captured from its last call, so the composer can
 * restart just that part of the screen.
 */
package app.license.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composables;
import runtime.UiComposer;

public final class ContentRecomposer implements Function2<Object, Object, Object> {

    public final List items;
    public final int selectedIndex;
    public final boolean enabled;
    public final Function1 onClick;
    public final int changedBits;

    public ContentRecomposer(List items, int selectedIndex, boolean enabled, Function1 onClick, int changedBits) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the saved flags is set before updateChangedFlags adjusts them, so saved 6
        // becomes 7. The composer's own Integer argument is read and not used.
        CardItems.optionList(this.items, this.selectedIndex, this.enabled,
                this.onClick, composer, Composables.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
