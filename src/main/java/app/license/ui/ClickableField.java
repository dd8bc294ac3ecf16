/*
 * Holds every argument of one LicenseComposables.clickableField call and replays that call when
 * invoked with a composer, forwarding the same enabled and single-line settings, sizes, label,
 * value, click callback and modifier.
 */
package app.license.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeHelpers;
import runtime.UiComposer;
import ui.UiModifier;

public final class ClickableField implements Function2 {
    public final boolean $enabled;
    public final boolean $singleLine;
    public final float $leadingIconSize;
    public final float $horizontalPadding;
    public final String $label;
    public final String $value;
    public final Function0 $onClick;
    public final UiModifier $modifier;
    /**
     * Changed-flag word from the original call, kept as it was so each replay starts from the same
     * bits.
     */
    public final int $$changed;

    public ClickableField(boolean enabled, boolean singleLine, float leadingIconSize, float horizontalPadding, String label, String value, Function0 onClick, UiModifier modifier, int changed) {
        this.$enabled = enabled;
        this.$singleLine = singleLine;
        this.$leadingIconSize = leadingIconSize;
        this.$horizontalPadding = horizontalPadding;
        this.$label = label;
        this.$value = value;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int changed;
        UiComposer composer = (UiComposer) composerObj;
        // The second invoke argument is not read: for a stored word of 4 the helper receives
        // updateChangedFlags(5), since bit 0 is always set first.
        changed = ComposeHelpers.updateChangedFlags(this.$$changed | 1);
        Function0 onClick = this.$onClick;
        UiModifier modifier = this.$modifier;
        LicenseComposables.clickableField(this.$enabled, this.$singleLine, this.$leadingIconSize, this.$horizontalPadding, this.$label, this.$value, onClick, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
