/*
 * Holds the arguments of one `OptionRow` call and replays them unchanged each time it is invoked
 * with a `Composer`.
 */
package app.license.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import modifiers.Modifier;
import runtime.ComposeRuntime;
import runtime.Composer;
import screen.SettingsScreenKt;

public final class CardWrapper implements Function2<Object, Object, Object> {
    public final String $text;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final boolean $valued;
    public final Function0 $onClick;
    public final int $flags;
    /**
     * Holds the constructor's `defaults` argument, which is passed unchanged as `OptionRow`'s last
     * parameter.
     */
    public final int $resId;

    public CardWrapper(String text, boolean enabled, Modifier modifier, boolean valued, Function0 onClick, int flags, int defaults) {
        this.$text = text;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$valued = valued;
        this.$onClick = onClick;
        this.$flags = flags;
        this.$resId = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        SettingsScreenKt.OptionRow(this.$text, this.$enabled, this.$modifier, this.$valued, this.$onClick, composer, ComposeRuntime.updateChangedFlags(this.$flags | 1), this.$resId);
        return Unit.INSTANCE;
    }
}
