/*
 * Renders one of four settings card bodies chosen by mode, reading values from the captured
 * DubConfig and handing each control a stored SettingChangeLambda handler. Mode 0 builds a row
 * whose column holds the subscription title and the target language's display name, followed in
 * the row by a description and an F.t_2.a call in AppColors.accent; mode 1 shows a spacer, a dub
 * volume slider and a ducking switch; mode 2 shows karaoke and shadow auto-pause switches; any
 * other mode shows echo target and skip silence switches. Each composer.Y() here is paired with a
 * later composer.p(true) in the same branch.
 */
package app.license.ui;

import F.B1_2;
import F.H1_2;
import F.I1;

import I.V0_2;
import I.o0_2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import app.language.DubConfig;

import app.language.LanguageRegistry;

import app.settings.SettingChangeLambda;

import app.theme.AppColors;

import app.ui.stream.StreamScreenKt;
import kotlin.jvm.functions.Function1;
import com.mibevia.live.R;

public final class ScreenContent implements Function3<Object, Object, Object, Object> {
    public final int mode;

    public final DubConfig state;

    public ScreenContent(DubConfig state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        // U.l_2.a is the starting modifier for every layout in this class; I.l_2.a is the value
        // each handler lookup compares against to tell whether a handler has been stored yet.
        U.l_2 modifier = U.l_2.a;
        I.X_2 empty = I.l_2.a;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                r.t_2 scope = (r.t_2) obj;
                I.p_2 composer = (I.p_2) obj1;
                int changed = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AppCard");
                // Bits 0 and 4 of changed (mask 17) decide skipping: with changed 16 the masked
                // value is 16, and if composer.B() is also true only composer.P() runs; with
                // changed 17 or 0 the masked value is 17 or 0 and the card content is emitted.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    U.o_2 rowModifier = androidx.compose.foundation.layout.b_2.d(modifier, 20, 16);
                    U.f_2 verticalAlignment = U.b_2.n;
                    // The row policy combines r.j_2.a, the alignment U.b_2.n and the constant 48;
                    // the column inside it uses r.j_2.b and U.b_2.p instead.
                    r.L_2 rowPolicy = r.K_2.a(r.j_2.a, verticalAlignment, composer, 48);
                    // The current key and locals are read before the node is opened because the
                    // setters below write exactly these captured values into it.
                    int rowKey = composer.P;
                    o0_2 rowLocals = composer.m();
                    U.o_2 rowContentModifier = U.a_2.d(composer, rowModifier);
                    s0.j_2.c.getClass();
                    s0.n_2 nodeFactory = s0.i_2.b;
                    composer.Y();
                    // When composer.O is set a node is made from nodeFactory, otherwise
                    // composer.h0() runs; either way the setters then apply policy, locals, key
                    // and modifier in that order.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    s0.h_2 policySetter = s0.i_2.e;
                    I.d_2.Q(composer, policySetter, rowPolicy);
                    s0.h_2 localsSetter = s0.i_2.d;
                    I.d_2.Q(composer, localsSetter, rowLocals);
                    s0.h_2 keySetter = s0.i_2.f;
                    // The key setter runs only when composer.O is set or composer.K() yields
                    // something other than rowKey, so an equal key is not written again.
                    if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(rowKey))) {
                        B.m_2.m(rowKey, composer, rowKey, keySetter);
                    }
                    s0.h_2 modifierSetter = s0.i_2.c;
                    I.d_2.Q(composer, modifierSetter, rowContentModifier);
                    // The column takes r.M_2.a() as its modifier and repeats the row's open-node
                    // and setter sequence while still inside the row.
                    U.o_2 columnModifier = r.M_2.a();
                    r.s_2 columnPolicy = r.q_2.a(r.j_2.b, U.b_2.p, composer, 0);
                    int columnKey = composer.P;
                    o0_2 columnLocals = composer.m();
                    U.o_2 columnContentModifier = U.a_2.d(composer, columnModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    I.d_2.Q(composer, policySetter, columnPolicy);
                    I.d_2.Q(composer, localsSetter, columnLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(columnKey))) {
                        B.m_2.m(columnKey, composer, columnKey, keySetter);
                    }
                    I.d_2.Q(composer, modifierSetter, columnContentModifier);
                    String title = t.i_2.g(com.mibevia.live.R.string.subscription, composer);
                    V0_2 typography = I1.a;
                    B1_2.b(title, null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H1_2) composer.k(typography)).n, composer, 0, 0, 65530);
                    List languages = LanguageRegistry.languages;
                    // The language name comes from finding state.targetLang in LanguageRegistry
                    // and asking for its display name, drawn with the g typography style and no
                    // colour argument.
                    B1_2.b(LanguageRegistry.getDisplayName(LanguageRegistry.findByCode(state.targetLang)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H1_2) composer.k(typography)).g, composer, 0, 0, 65534);
                    // This p(true) ends the column, so the description and the F.t_2.a call that
                    // follow sit in the row after the column rather than under the title.
                    composer.p(true);
                    B1_2.b(t.i_2.g(com.mibevia.live.R.string.subscription_manage_desc, composer), null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H1_2) composer.k(typography)).n, composer, 0, 0, 65530);
                    F.t_2.a(N1.a_2.I(), null, null, AppColors.accent, composer, 48, 4);
                    // Ends the row opened at the start of this branch.
                    composer.p(true);
                }
                return unit;
            }
            case 1: {
                l.t_2 scope = (l.t_2) obj;
                I.p_2 composer = (I.p_2) obj1;
                ((Number) obj2).intValue();
                // Only the AnimatedVisibility scope is null-checked; the changed integer is read
                // and dropped, so this branch has no skip path and always emits its column.
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                r.s_2 columnPolicy = r.q_2.a(r.j_2.b, U.b_2.p, composer, 0);
                int columnKey = composer.P;
                o0_2 columnLocals = composer.m();
                U.o_2 columnContentModifier = U.a_2.d(composer, modifier);
                s0.j_2.c.getClass();
                s0.n_2 nodeFactory = s0.i_2.b;
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                I.d_2.Q(composer, s0.i_2.e, columnPolicy);
                I.d_2.Q(composer, s0.i_2.d, columnLocals);
                s0.h_2 keySetter = s0.i_2.f;
                if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(columnKey))) {
                    B.m_2.m(columnKey, composer, columnKey, keySetter);
                }
                I.d_2.Q(composer, s0.i_2.c, columnContentModifier);
                SettingsWidgets.SectionSpacer(0, composer);
                String levelTitle = t.i_2.g(R.string.dub_volume_title, composer);
                // The label truncates toward zero: a dubVolume of 0.756 gives 75.6, cast to 75,
                // then "75%" before StreamScreenKt.localizeDigits runs on it.
                String levelText = StreamScreenKt.localizeDigits((int) (state.dubVolume * 100) + "%");
                // These bounds, 0.1 and 1.0, are what SliderSetting receives as its range.
                Q1.a_2 range = new Q1.a_2(0.1F, 1.0F);
                // Change handlers are remembered so they survive recomposition
                composer.U(-1463565129);
                // If composer.K() yields the I.l_2.a sentinel, SettingChangeLambda(13) is created
                // and passed to composer.e0; otherwise the object K returned is cast and used as
                // the handler.
                Object levelHandler = composer.K();
                if (levelHandler == empty) {
                    levelHandler = new SettingChangeLambda(13);
                    composer.e0(levelHandler);
                }
                Function1 onLevelChange = (Function1) levelHandler;
                // Each handler lookup sits between a composer.U call with its own fixed number and
                // this composer.p(false).
                composer.p(false);
                SettingsWidgets.SliderSetting(levelTitle, levelText, state.dubVolume, range, onLevelChange, composer, 24576);
                String switchTitle = t.i_2.g(R.string.duck_original_title, composer);
                String switchDesc = t.i_2.g(R.string.duck_original_desc, composer);
                composer.U(-1463556890);
                Object switchHandler = composer.K();
                if (switchHandler == empty) {
                    switchHandler = new SettingChangeLambda(14);
                    composer.e0(switchHandler);
                }
                Function1 onSwitchChange = (Function1) switchHandler;
                composer.p(false);
                // Handler indexes differ per control: 13 for the slider, 14 for this switch, 18
                // and 19 in mode 2, 23 and 24 in the last branch.
                SettingsWidgets.SwitchSetting(switchTitle, switchDesc, state.duckOriginal, onSwitchChange, null, composer, 3072, 16);
                // Ends the column opened at the start of this branch.
                composer.p(true);
                return unit;
            }
            case 2: {
                l.t_2 scope = (l.t_2) obj;
                I.p_2 composer = (I.p_2) obj1;
                ((Number) obj2).intValue();
                // As in mode 1, no skip check is made and the changed value is ignored.
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                r.s_2 columnPolicy = r.q_2.a(r.j_2.b, U.b_2.p, composer, 0);
                int columnKey = composer.P;
                o0_2 columnLocals = composer.m();
                U.o_2 columnContentModifier = U.a_2.d(composer, modifier);
                s0.j_2.c.getClass();
                s0.n_2 nodeFactory = s0.i_2.b;
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                I.d_2.Q(composer, s0.i_2.e, columnPolicy);
                I.d_2.Q(composer, s0.i_2.d, columnLocals);
                s0.h_2 keySetter = s0.i_2.f;
                if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(columnKey))) {
                    B.m_2.m(columnKey, composer, columnKey, keySetter);
                }
                I.d_2.Q(composer, s0.i_2.c, columnContentModifier);
                String firstTitle = t.i_2.g(R.string.karaoke_title, composer);
                String firstDesc = t.i_2.g(R.string.karaoke_desc, composer);
                // The karaoke switch reads state.karaoke with handler 18; the switch after it
                // reads state.shadowAutoPause with handler 19.
                boolean firstValue = state.karaoke;
                composer.U(-607182241);
                Object firstHandler = composer.K();
                if (firstHandler == empty) {
                    firstHandler = new SettingChangeLambda(18);
                    composer.e0(firstHandler);
                }
                Function1 onFirstChange = (Function1) firstHandler;
                composer.p(false);
                SettingsWidgets.SwitchSetting(firstTitle, firstDesc, firstValue, onFirstChange, null, composer, 3072, 16);
                String secondTitle = t.i_2.g(R.string.shadow_auto_pause_title, composer);
                String secondDesc = t.i_2.g(R.string.shadow_auto_pause_desc, composer);
                composer.U(-607171001);
                Object secondHandler = composer.K();
                if (secondHandler == empty) {
                    secondHandler = new SettingChangeLambda(19);
                    composer.e0(secondHandler);
                }
                Function1 onSecondChange = (Function1) secondHandler;
                composer.p(false);
                SettingsWidgets.SwitchSetting(secondTitle, secondDesc, state.shadowAutoPause, onSecondChange, null, composer, 3072, 16);
                composer.p(true);
                return unit;
            }
            default: {
                r.t_2 scope = (r.t_2) obj;
                I.p_2 composer = (I.p_2) obj1;
                int changed = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AppCard");
                // Same skip test as mode 0: the body runs unless changed masked with 17 equals 16
                // and composer.B() is true.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // No row or column is opened here; both switches and the spacer between them
                    // go straight into the AppCard scope, so no closing p(true) is needed.
                    String firstTitle = t.i_2.g(R.string.echo_target_title, composer);
                    String firstDesc = t.i_2.g(R.string.echo_target_desc, composer);
                    boolean firstValue = state.echoTarget;
                    composer.U(-1712128111);
                    Object firstHandler = composer.K();
                    if (firstHandler == empty) {
                        firstHandler = new SettingChangeLambda(23);
                        composer.e0(firstHandler);
                    }
                    Function1 onFirstChange = (Function1) firstHandler;
                    composer.p(false);
                    SettingsWidgets.SwitchSetting(firstTitle, firstDesc, firstValue, onFirstChange, null, composer, 3072, 16);
                    SettingsWidgets.SectionSpacer(0, composer);
                    String secondTitle = t.i_2.g(R.string.skip_silence_title, composer);
                    String secondDesc = t.i_2.g(R.string.skip_silence_desc, composer);
                    composer.U(-1712119438);
                    Object secondHandler = composer.K();
                    if (secondHandler == empty) {
                        secondHandler = new SettingChangeLambda(24);
                        composer.e0(secondHandler);
                    }
                    Function1 onSecondChange = (Function1) secondHandler;
                    composer.p(false);
                    // The second switch reads state.skipSilence; the first one reads
                    // state.echoTarget.
                    SettingsWidgets.SwitchSetting(secondTitle, secondDesc, state.skipSilence, onSecondChange, null, composer, 3072, 16);
                }
                return unit;
            }
        }
    }
}
