/*
 * Replays a text composable with a stored string: kind 0 calls `TitleText` and any other kind
 * calls `NoteText`.
 */
package app.license.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeRuntime;
import runtime.Composer;
import screen.SettingsScreenKt;

public final class PreviewWrapper implements Function2<Object, Object, Object> {
    public final int $kind;
    public final String $text;
    public final int $resId;

    /**
     * Parameters arrive as flags, kind, text, unlike the field order. Swapping the two ints still
     * compiles but changes the behavior.
     */
    public PreviewWrapper(int flags, int kind, String text) {
        this.$kind = kind;
        this.$text = text;
        this.$resId = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The flags come from `$resId` with the low bit OR-ed in; the changed value passed
                // to `invoke` is unboxed and discarded.
                SettingsScreenKt.TitleText(this.$text, composer, ComposeRuntime.updateChangedFlags(this.$resId | 1));
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SettingsScreenKt.NoteText(this.$text, composer2, ComposeRuntime.updateChangedFlags(this.$resId | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
