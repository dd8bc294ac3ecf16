/*
 * Replays one of two settings-row composables with a stored title, a stored second argument and
 * stored flags.
 */
package app.license.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeRuntime;
import runtime.Composer;
import screen.SettingsScreenKt;

/**
 * Kind 0 passes $action to LabeledValue as a String. Other kinds pass it to ActionRow as a
 * Function0. A wrong type for the kind throws ClassCastException.
 */
public final class TextOrCallbackWrapper implements Function2<Object, Object, Object> {
    public final int $kind;
    public final String $text;
    public final Object $action;
    public final int $resId;

    /**
     * Arguments arrive as flags, kind, action, text. Flags and kind are both ints, so swapping
     * them still compiles but selects the wrong branch.
     */
    public TextOrCallbackWrapper(int flags, int kind, Object action, String text) {
        this.$kind = kind;
        this.$text = text;
        this.$action = action;
        this.$resId = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The low bit is OR-ed into `$resId` before `updateChangedFlags`; the changed
                // value given to `invoke` is ignored.
                SettingsScreenKt.LabeledValue(this.$text, (String) this.$action, composer, ComposeRuntime.updateChangedFlags(this.$resId | 1));
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SettingsScreenKt.ActionRow(this.$text, (Function0) this.$action, composer2, ComposeRuntime.updateChangedFlags(this.$resId | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
