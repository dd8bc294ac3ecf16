/*
 * Renders the dub-audio card body: a toggle, then an animated section that appears under the same
 * condition as the toggle's checked state. With `$subActive` true, lite mode or shadow mode forces
 * the toggle to read unchecked and swaps its description for a matching explanation. With
 * `$subActive` false, the stored `dubAudio` value is shown as is and the plain description is
 * used.
 */
package app.license.ui;

import composable.ComposableLambdas;
import kotlin.Unit;
import coroutines.CardWrapperCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.language.DubConfig;
import layout.CardScope;
import runtime.Composer;
import runtime.ComposerCompanion;
import stream.StreamStringsKt;
import transitions.Transitions;
import com.mibevia.live.R;

public final class AppCardContent implements Function3<Object, Object, Object, Object> {
    public final boolean $subActive;
    public final DubConfig $state;

    public AppCardContent(boolean subActive, DubConfig userSettings) {
        this.$subActive = subActive;
        this.$state = userSettings;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        String note;
        CardScope appCard = (CardScope) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(appCard, "$this$AppCard");
        // When bits 2 and 4 are clear, this computes 4 if the receiver changed and 2 if not. The
        // body is skipped only when `dirty & 0x13` equals 18, for example `dirty` 18 with a
        // skipping composer.
        int dirty = (intValue & 6) == 0 ? intValue | (composer.changed(appCard) ? 4 : 2) : intValue;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String stringResource = StreamStringsKt.stringResource(R.string.dub_audio_title, composer);
            boolean subActive = this.$subActive;
            DubConfig userSettings = this.$state;
            // Lite mode is tested before shadow mode, so when both are on with an active
            // subscription the lite message is the one shown.
            if (subActive && userSettings.liteMode) {
                composer.startReplaceableGroup(1605714876);
                note = StreamStringsKt.stringResource(R.string.dub_audio_off_lite, composer);
                composer.endGroup(false);
            } else if (subActive && userSettings.shadowMode) {
                composer.startReplaceableGroup(1605717886);
                note = StreamStringsKt.stringResource(R.string.dub_audio_off_shadow, composer);
                composer.endGroup(false);
            } else {
                // Each branch uses its own group key, so switching between the three notes does
                // not disturb the remembered values that follow.
                composer.startReplaceableGroup(1605720252);
                note = StreamStringsKt.stringResource(R.string.dub_audio_desc, composer);
                composer.endGroup(false);
            }
            boolean enabled = userSettings.dubAudio;
            boolean disablePlay = userSettings.shadowMode;
            boolean disableLogin = userSettings.liteMode;
            // Example: `dubAudio` true, `subActive` true and `shadowMode` true give false. With
            // `subActive` false the same settings give true.
            boolean checked = enabled && (!subActive || !disableLogin && !disablePlay);
            composer.startReplaceableGroup(1605726044);
            Object it = composer.rememberedValue();
            if (it == ComposerCompanion.Empty) {
                // This callback captures nothing, so it is created only on first composition and
                // reused afterwards.
                it = new CardWrapperCallback(12);
                composer.updateRememberedValue(it);
            }
            Function1 onChange = (Function1) it;
            composer.endGroup(false);
            SettingsItems.Toggle(stringResource, note, checked, onChange, null, composer, 3072, 16);
            // Visibility repeats the checked expression, so the options under the toggle show
            // exactly when it reads checked. The content is a `ScreenContent` built with kind 1.
            androidx.compose.animation.a_2.b(appCard, userSettings.dubAudio && (!subActive || !disableLogin && !disablePlay), null, Transitions.defaultEnter().plus(Transitions.enterWith(null, 3)), Transitions.defaultExit().plus(Transitions.exitWith(null, 3)), null, ComposableLambdas.rememberComposableLambda(558032198, new ScreenContent(userSettings, 1), composer), composer, dirty & 14 | 0x186c00);
        }
        return Unit.INSTANCE;
    }
}
