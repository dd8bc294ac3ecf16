/*
 * Replays LicenseComposables.boxedContent with the modifier, content lambda and flag words
 * captured at construction, so the composer can run that call again by invoking this object with a
 * composer and a changed word.
 */
package app.license.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambda;
import runtime.ComposeHelpers;
import runtime.UiComposer;
import ui.UiModifier;

public final class BoxedContent implements Function2 {
    public final UiModifier $modifier;
    public final ComposableLambda $content;
    public final int $$changed;
    public final int $$default;

    public BoxedContent(UiModifier modifier, ComposableLambda content, int changed, int defaults) {
        this.$modifier = modifier;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        UiComposer composer = (UiComposer) composerObj;
        // The changed argument passed to invoke is ignored; the stored flags, with bit 0 forced
        // on, go through updateChangedFlags instead.
        int updated = ComposeHelpers.updateChangedFlags(this.$$changed | 1);
        ComposableLambda content = this.$content;
        LicenseComposables.boxedContent(this.$modifier, content, composer, updated, this.$$default);
        return Unit.INSTANCE;
    }
}
