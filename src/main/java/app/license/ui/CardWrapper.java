package app.license.ui;

import kotlin.Unit;
import functions.NoArgFunction;
import functions.TwoArgFunction;
import modifiers.Modifier;
import runtime.ComposeRuntime;
import runtime.Composer;
import screen.SettingsScreenKt;

/**
 * Restart lambda that calls OptionRow again with every captured argument.
 */
public final class CardWrapper implements TwoArgFunction {
    public final String $text;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final boolean $valued;
    public final NoArgFunction $onClick;
    public final int $flags;
    public final int $resId;

    public CardWrapper(String text, boolean enabled, Modifier modifier, boolean valued, NoArgFunction onClick, int flags, int defaults) {
        this.$text = text;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$valued = valued;
        this.$onClick = onClick;
        this.$flags = flags;
        // $resId holds the defaults mask. It is passed on unchanged, unlike $flags, which gets its
        // low bit set.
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
