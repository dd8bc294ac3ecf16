/*
 * Builds the subtitle part of a settings card as a composable lambda, and `$kind` picks the
 * branch. The default kind draws a subtitles toggle on a card scope. When `state.subtitles` is
 * true, it animates in a second `AnimatedCardContent` built with kind 0. Kind 0 emits a column
 * node holding a subtitle-size slider, a show-original toggle, lite-mode and shadow-mode toggles,
 * and a nested animated section. Both kinds pass the same `$state`, `$enabled` and `$onClick`
 * down, and the last two gate the two mode toggles.
 */
package app.license.ui;

import composable.ComposableLambda;
import composable.ComposableLambdas;
import kotlin.Unit;
import coroutines.CardWrapperCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import helpers.NodeHelpers;
import kotlin.jvm.internal.Intrinsics;
import app.language.DubConfig;
import layout.Arrangement;
import layout.CardScope;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import modifiers.Alignment;
import modifiers.ComposedModifiers;
import modifiers.EmptyModifier;
import modifiers.Modifier;
import node.ComposeUiNode;
import node.NodeConstructor;
import node.NodeSetter;
import node.UiNodeCompanion;
import ranges.FloatRange;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import app.ui.stream.StreamScreenKt;
import stream.StreamStringsKt;
import transitions.AnimatedVisibilityScope;
import transitions.EnterTransition;
import transitions.ExitTransition;
import transitions.Transitions;
import com.mibevia.live.R;

/**
 * Implements `Function3` so an instance can serve as composable content: `invoke` receives the
 * scope receiver, the `Composer` and the boxed changed-flags integer.
 */
public final class AnimatedCardContent implements Function3<Object, Object, Object, Object> {
    /**
     * Kind 0 renders the column shown inside the animation; any other value renders the card body
     * that hosts it.
     */
    public final int $kind;
    public final DubConfig $state;
    /**
     * When true, the lite and shadow toggles write settings. When false, they read unchecked, show
     * the pro-only hint, and route taps to `$onClick`.
     */
    public final boolean $enabled;
    public final Function0 $onClick;

    public AnimatedCardContent(DubConfig dubConfig, boolean enabled, Function0 onClick, int kind) {
        this.$kind = kind;
        this.$state = dubConfig;
        this.$enabled = enabled;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.$kind) {
            case 0: {
                String hint;
                String hint2;
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) receiver;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                EmptyModifier companion = EmptyModifier.INSTANCE;
                // The column stacks its children from the top, aligned to the start edge, and
                // carries only the empty modifier.
                ColumnMeasurePolicy columnMeasurePolicy = Columns.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                int compoundKeyHash = composer.compoundKeyHash;
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materializeModifier = ComposedModifiers.materialize(composer, companion);
                ComposeUiNode.Companion.getClass();
                NodeConstructor constructor = UiNodeCompanion.Constructor;
                // Opens the node group that `endGroup(true)` closes at the end of this branch, so
                // every call in between emits a child of this column.
                composer.startReusableNode();
                // On first composition a new layout node is created; on recomposition the existing
                // node is reused and only the setters below update it.
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(composer, UiNodeCompanion.SetMeasurePolicy, columnMeasurePolicy);
                ComposeRuntime.set(composer, UiNodeCompanion.SetCompositionLocalMap, currentCompositionLocalMap);
                NodeSetter setCompositeKeyHash = UiNodeCompanion.SetCompositeKeyHash;
                // The key hash is written only when inserting or when the remembered value
                // differs, which avoids a redundant node update on every pass.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                    NodeHelpers.updateKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                }
                ComposeRuntime.set(composer, UiNodeCompanion.SetModifier, materializeModifier);
                CardScope cardScope = CardScope.INSTANCE;
                SettingsItems.Spacer(0, composer);
                String stringResource = StreamStringsKt.stringResource(R.string.subtitle_size_title, composer);
                DubConfig state = this.$state;
                // The float size is truncated for the label only, so a size of 17.8 is shown as 17
                // with localized digits while the slider still gets 17.8.
                String localizeDigits = StreamScreenKt.localizeDigits(String.valueOf((int) state.subtitleSize));
                // The slider range is 13 to 30.
                FloatRange range = new FloatRange(13.0f, 30.0f);
                // Callbacks that capture nothing are remembered once. The `Empty` marker appears
                // only on first composition, so later passes reuse the same instance and the
                // slider sees a stable lambda.
                composer.startReplaceableGroup(-1463531686);
                Object it = composer.rememberedValue();
                EmptyMarker empty = ComposerCompanion.Empty;
                if (it == empty) {
                    it = new CardWrapperCallback(16);
                    composer.updateRememberedValue(it);
                }
                Function1 onChange = (Function1) it;
                composer.endGroup(false);
                SettingsItems.Slider(stringResource, localizeDigits, state.subtitleSize, range, onChange, composer, 24576);
                String stringResource2 = StreamStringsKt.stringResource(R.string.show_original_title, composer);
                String stringResource3 = StreamStringsKt.stringResource(R.string.show_original_desc, composer);
                composer.startReplaceableGroup(-1463522970);
                Object it2 = composer.rememberedValue();
                if (it2 == empty) {
                    it2 = new CardWrapperCallback(17);
                    composer.updateRememberedValue(it2);
                }
                Function1 onChange2 = (Function1) it2;
                composer.endGroup(false);
                SettingsItems.Toggle(stringResource2, stringResource3, state.showOriginal, onChange2, null, composer, 3072, 16);
                SettingsItems.Spacer(0, composer);
                String stringResource4 = StreamStringsKt.stringResource(R.string.lite_mode_title, composer);
                String stringResource5 = StreamStringsKt.stringResource(R.string.lite_mode_desc, composer);
                boolean enabled = this.$enabled;
                // Shows as checked only when `$enabled` and `liteMode` are both true; with
                // `$enabled` false it reads unchecked even if the stored setting is true.
                boolean loginChecked = enabled && state.liteMode;
                composer.startReplaceableGroup(-1463512269);
                // This callback captures `$enabled` and `$onClick`, so it is rebuilt whenever
                // either changes; reusing the old one would act on the previous enabled value.
                boolean changed = composer.changed(enabled);
                Function0 onClick = this.$onClick;
                boolean changed2 = changed | composer.changed(onClick);
                Object it3 = composer.rememberedValue();
                if (changed2 || it3 == empty) {
                    it3 = new ToggleCallback(enabled, onClick, 0);
                    composer.updateRememberedValue(it3);
                }
                Function1 onChange3 = (Function1) it3;
                composer.endGroup(false);
                // Each branch opens its own group key, so flipping `$enabled` swaps the hint
                // without mixing up the remembered state of the two branches.
                if (enabled) {
                    composer.startReplaceableGroup(-1463507749);
                    hint = StreamStringsKt.stringResource(R.string.lite_mode_hint, composer);
                } else {
                    composer.startReplaceableGroup(-1463506283);
                    hint = StreamStringsKt.stringResource(R.string.pro_only_hint, composer);
                }
                composer.endGroup(false);
                SettingsItems.Toggle(stringResource4, stringResource5, loginChecked, onChange3, hint, composer, 0, 0);
                SettingsItems.Spacer(0, composer);
                String stringResource6 = StreamStringsKt.stringResource(R.string.shadow_mode_title, composer);
                String stringResource7 = StreamStringsKt.stringResource(R.string.shadow_mode_desc, composer);
                boolean disablePlay = state.shadowMode;
                boolean playChecked = enabled && disablePlay;
                composer.startReplaceableGroup(-1463495083);
                boolean changed3 = composer.changed(enabled) | composer.changed(onClick);
                Object it4 = composer.rememberedValue();
                if (changed3 || it4 == empty) {
                    // Kind 1 makes `ToggleCallback` write the shadow-mode setting instead of the
                    // lite-mode one.
                    it4 = new ToggleCallback(enabled, onClick, 1);
                    composer.updateRememberedValue(it4);
                }
                Function1 onChange4 = (Function1) it4;
                composer.endGroup(false);
                if (enabled) {
                    composer.startReplaceableGroup(-1463490502);
                    hint2 = StreamStringsKt.stringResource(R.string.shadow_mode_hint, composer);
                } else {
                    composer.startReplaceableGroup(-1463489067);
                    hint2 = StreamStringsKt.stringResource(R.string.pro_only_hint, composer);
                }
                composer.endGroup(false);
                SettingsItems.Toggle(stringResource6, stringResource7, playChecked, onChange4, hint2, composer, 0, 0);
                // The nested section uses the same condition as the shadow toggle's checked state,
                // so it is visible only when `$enabled` and `shadowMode` are both true. Its
                // content is a `ScreenContent` built with kind 2.
                androidx.compose.animation.a_2.b(cardScope, enabled && disablePlay, null, Transitions.defaultEnter().plus(Transitions.enterWith(null, 3)), Transitions.defaultExit().plus(Transitions.exitWith(null, 3)), null, ComposableLambdas.rememberComposableLambda(-893796231, new ScreenContent(state, 2), composer), composer, 1600518);
                composer.endGroup(true);
                return Unit.INSTANCE;
            }
            default: {
                CardScope appCard = (CardScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(appCard, "$this$AppCard");
                // When bits 2 and 4 of the incoming flags are both clear, the receiver's change
                // status is unknown and is computed here: 4 if the card scope changed, 2 if not.
                // Example: `intValue` 0 with an unchanged scope gives `dirty` 2.
                int dirty = (intValue & 6) == 0 ? intValue | (composer.changed(appCard) ? 4 : 2) : intValue;
                // The body is skipped only when `dirty & 0x13` equals 18 and the composer is
                // skipping. Example: `dirty` 18 passes, while 19 gives 19 and 20 gives 16, so both
                // rerun the body.
                if ((dirty & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String stringResource8 = StreamStringsKt.stringResource(R.string.subtitles_title, composer);
                    String stringResource9 = StreamStringsKt.stringResource(R.string.subtitles_desc, composer);
                    DubConfig state = this.$state;
                    boolean advancedEnabled = state.subtitles;
                    composer.startReplaceableGroup(1605763205);
                    Object it5 = composer.rememberedValue();
                    if (it5 == ComposerCompanion.Empty) {
                        it5 = new CardWrapperCallback(15);
                        composer.updateRememberedValue(it5);
                    }
                    Function1 onChange5 = (Function1) it5;
                    composer.endGroup(false);
                    SettingsItems.Toggle(stringResource8, stringResource9, advancedEnabled, onChange5, StreamStringsKt.stringResource(R.string.subtitles_hint, composer), composer, 3072, 0);
                    EnterTransition enter = Transitions.defaultEnter().plus(Transitions.enterWith(null, 3));
                    ExitTransition exit = Transitions.defaultExit().plus(Transitions.exitWith(null, 3));
                    // The animated content is this same class with kind 0 and the same `$state`,
                    // `$enabled` and `$onClick`, so the column branch is what appears while
                    // subtitles are on.
                    ComposableLambda content = ComposableLambdas.rememberComposableLambda(-1447458681, new AnimatedCardContent(state, this.$enabled, this.$onClick, 0), composer);
                    // Only the receiver's change bits (`dirty & 14`) are forwarded, OR-ed with a
                    // constant for the remaining parameters.
                    androidx.compose.animation.a_2.b(appCard, state.subtitles, null, enter, exit, null, content, composer, dirty & 14 | 0x186c00);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
