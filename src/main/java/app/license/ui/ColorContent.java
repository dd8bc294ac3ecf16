/*
 * Replays LicenseComposables.colorContent for one stored color value; the stored changed word gets
 * bit 0 set and passes through updateChangedFlags, and invoke's changed argument is ignored.
 */
package app.license.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeHelpers;
import runtime.UiComposer;

public final class ColorContent implements Function2 {
    public final long $color;
    public final int $$changed;

    public ColorContent(long color, int changed) {
        this.$color = color;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        UiComposer composer = (UiComposer) composerObj;
        int updated = ComposeHelpers.updateChangedFlags(this.$$changed | 1);
        LicenseComposables.colorContent(this.$color, composer, updated);
        return Unit.INSTANCE;
    }
}
