/*
 * Replays LicenseComposables.spacing with the captured width and default mask; the stored changed
 * word gets bit 0 set and passes through updateChangedFlags, and the changed argument given to
 * invoke is not used.
 */
package app.license.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeHelpers;
import runtime.UiComposer;

public final class SpacerContent implements Function2 {
    public final float $width;
    public final int $$changed;
    public final int $$default;

    public SpacerContent(float width, int changed, int defaults) {
        this.$width = width;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        UiComposer composer = (UiComposer) composerObj;
        int updated = ComposeHelpers.updateChangedFlags(this.$$changed | 1);
        LicenseComposables.spacing(this.$width, composer, updated, this.$$default);
        return Unit.INSTANCE;
    }
}
