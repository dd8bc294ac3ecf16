/*
 * Replays one of three composable calls, chosen by `$kind`, with a stored argument and stored
 * flags. Kind 0 shows `SettingsContent` for a `DubConfig`, kind 1 shows a `ProInfoCard` for a
 * `ProInfo`, and any other kind wraps a `ComposableLambda` in `AppTheme`.
 */
package app.license.ui;

import composable.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.language.DubConfig;
import app.language.ProInfo;
import runtime.ComposeRuntime;
import runtime.Composer;
import screen.SettingsScreenKt;
import theme.Themes;

public final class ContentDispatcher implements Function2<Object, Object, Object> {
    public final int $kind;
    /**
     * Must match the type the kind expects; a mismatch throws `ClassCastException` only when
     * `invoke` runs.
     */
    public final Object $content;
    public final int $resId;

    /**
     * Arguments arrive as flags, kind, content, unlike the field order. Flags and kind are both
     * ints, so swapping them still compiles but changes the behavior.
     */
    public ContentDispatcher(int flags, int kind, Object content) {
        this.$kind = kind;
        this.$content = content;
        this.$resId = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The low bit is OR-ed into the stored flags before `updateChangedFlags`; the
                // changed value passed to `invoke` is ignored.
                SettingsScreenKt.SettingsContent((DubConfig) this.$content, composer, ComposeRuntime.updateChangedFlags(this.$resId | 1));
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SettingsScreenKt.ProInfoCard((ProInfo) this.$content, composer2, ComposeRuntime.updateChangedFlags(this.$resId | 1));
                break;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                Themes.AppTheme((ComposableLambda) this.$content, composer3, ComposeRuntime.updateChangedFlags(this.$resId | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
