/*
 * Builds the main dubbing screen from a DubConfig and a DubState, and holds small helpers used
 * around it. StreamSettingsScreen emits a background box that holds a content column (header, mode
 * selector, status banners, the dub control and three settings cards) and a bottom button that
 * shares one toggle callback with the dub control. Three boolean flags created inside it with
 * I.d_2.J decide which banners show and whether the agreement dialog appears. formatDuration turns
 * the live elapsed time into text through localizeDigits. toFailure and throwIfFailed pair up
 * around x1.h_2, with throwIfFailed rethrowing through sneakyThrow, while toExtractedText,
 * indexOrFind, wrapSingle and toSlug are standalone conversions.
 */
package app.ui.stream;

import F.B1_2;
import F.H1_2;
import F.I1;

import I.T0_2;
import I.U0_2;
import I.V0_2;
import I.X_2;
import I.d0_2;
import I.i0_2;
import I.o0_2;
import I.t0_2;

import android.content.Context;
import android.view.inputmethod.ExtractedText;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.language.DubConfig;
import app.language.LicenseRefresher;
import app.language.ViewMode;
import app.dub.DubPhase;
import app.dub.DubState;
import app.license.ui.AnimatedCardContent;
import app.license.ui.AppCardContent;
import app.license.ui.ApplyChanges;
import app.license.ui.DialogDismissHandler;
import app.license.ui.DubActionCallback;
import app.license.ui.LinkOpener;
import app.license.ui.OverlayEffects;
import app.license.ui.ScreenContent;
import app.license.ui.StreamComponentsKt;
import app.license.ui.StreamScreenLambdas;
import app.license.ui.TickerLoop;
import app.license.ui.ToggleAction;
import app.theme.AppColors;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import r.W_2;
import app.ui.stream.i_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.mibevia.live.R;

public abstract class StreamScreenKt {

    /**
     * Composes the whole screen for one settings/dub pair. overlayPermitted and onOpenSettings are
     * threaded into several banners, cards and callbacks. $changed carries the caller's
     * per-parameter flags, which are widened into $changed2 below before any child is emitted.
     */
    public static final void StreamSettingsScreen(DubConfig settings, DubState dub, boolean overlayPermitted,
            Function0 onOpenSettings, I.p_2 composer, final int $changed) {
        // A null settings, dub or onOpenSettings fails here with an exception before anything is
        // emitted; overlayPermitted is a primitive and needs no check.
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(dub, "dub");
        Intrinsics.checkNotNullParameter(onOpenSettings, "onOpenSettings");
        composer.W(-855921354);
        // $changed2 starts as the caller's flags. Each parameter owns a 3-bit slot (masks 6, 48,
        // 384 and 3072 in parameter order), and each slot the caller left at zero is filled by the
        // four blocks below.
        int $changed2 = $changed;
        if (($changed & 6) == 0) {
            // For settings the slot becomes 4 when composer.f(settings) returns true and 2
            // otherwise; the next three blocks do the same with 32/16 for dub, 256/128 for
            // overlayPermitted and 2048/1024 for onOpenSettings.
            $changed2 |= composer.f(settings)
                    ? 4
                    : 2;
        }
        if (($changed & 48) == 0) {
            $changed2 |= composer.f(dub)
                    ? 32
                    : 16;
        }
        if (($changed & 384) == 0) {
            $changed2 |= composer.g(overlayPermitted)
                    ? 256
                    : 128;
        }
        if (($changed & 3072) == 0) {
            $changed2 |= composer.h(onOpenSettings)
                    ? 2048
                    : 1024;
        }
        // 1171 is 1+2+16+128+1024, so the mask keeps bit 0 and the low bit pair of every slot. The
        // result equals 1170 only when every slot holds its lower value (2, 16, 128, 1024) and bit
        // 0 is clear. Only in that case, and only if composer.B() also returns true, does the else
        // branch run instead of this body.
        if (($changed2 & 1171) != 1170 || !composer.B()) {
            // This Context is captured by OverlayEffects, DubActionCallback and LinkOpener, and
            // each of those is rebuilt when composer.h(context) reports true.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);

            // Each block of this shape reads a value with composer.K(), builds a new one only when
            // that value is the I.l_2.a sentinel, and passes the new one to composer.e0. hintShown
            // starts false and is the flag checked at the end before AgreementDialog is composed.
            composer.U(-195824134);
            Object hintShown$delegate = composer.K();
            if (hintShown$delegate == I.l_2.a) {
                hintShown$delegate = I.d_2.J(Boolean.FALSE, X_2.i);
                composer.e0(hintShown$delegate);
            }
            d0_2 hintShown$delegate2 = (d0_2) hintShown$delegate;
            composer.p(false);

            // showDialog starts true. The overlay banner below is shown only while it is false,
            // and the flag is passed to OverlayEffects.
            composer.U(-195822183);
            Object showDialog$delegate = composer.K();
            if (showDialog$delegate == I.l_2.a) {
                showDialog$delegate = I.d_2.J(Boolean.TRUE, X_2.i);
                composer.e0(showDialog$delegate);
            }
            U0_2 showDialog$delegate2 = (d0_2) showDialog$delegate;
            composer.p(false);

            // aroundHintShown starts true. The around-mode banner appears only while it is false,
            // and this flag is also passed to OverlayEffects.
            composer.U(-195820391);
            Object aroundHintShown$delegate = composer.K();
            if (aroundHintShown$delegate == I.l_2.a) {
                aroundHintShown$delegate = I.d_2.J(Boolean.TRUE, X_2.i);
                composer.e0(aroundHintShown$delegate);
            }
            U0_2 aroundHintShown$delegate2 = (d0_2) aroundHintShown$delegate;
            composer.p(false);

            // Unlike the flags above, OverlayEffects is rebuilt when composer.h(context) is true
            // as well as on the sentinel, so a new Context gets a callback that captures it. The
            // resulting Function1 is handed to l2.d_2.h.
            composer.U(-195818166);
            boolean changed = composer.h(context);
            Object onOverlayExit = composer.K();
            if (changed || onOverlayExit == I.l_2.a) {
                onOverlayExit = new OverlayEffects(context, showDialog$delegate2, aroundHintShown$delegate2, 1);
                composer.e0(onOverlayExit);
            }
            Function1 onOverlayExit$delegate = (Function1) onOverlayExit;
            composer.p(false);
            l2.d_2.h(null, onOverlayExit$delegate, composer, 6);

            // active comes from DubState.isActive(). isLive and isBusy are derived from phase
            // alone, so any phase other than LIVE, CONNECTING or RECONNECTING leaves both false.
            boolean active = dub.isActive();
            boolean isLive = dub.phase == DubPhase.LIVE;
            boolean isBusy = dub.phase == DubPhase.CONNECTING || dub.phase == DubPhase.RECONNECTING;

            // The clock holder is seeded once with System.currentTimeMillis(). It is later read
            // through clock.h() when the live elapsed time is formatted, and it is also handed to
            // TickerLoop.
            composer.U(-195808045);
            Object clockState = composer.K();
            if (clockState == I.l_2.a) {
                long currentTimeMillis = System.currentTimeMillis();
                int snapshotFlag = I.b_2.b;
                clockState = new i0_2(currentTimeMillis);
                composer.e0(clockState);
            }
            i0_2 clock = (i0_2) clockState;
            composer.p(false);

            // TickerLoop captures the current active flag and the clock, and is rebuilt whenever
            // composer.g(active) reports true. I.d_2.e receives it together with
            // Boolean.valueOf(active), the same value that drives the rebuild.
            composer.U(-195805176);
            boolean changed2 = composer.g(active);
            Object ticker = composer.K();
            if (changed2 || ticker == I.l_2.a) {
                ticker = new TickerLoop(active, clock, null);
                composer.e0(ticker);
            }
            Function2 ticker$delegate = (Function2) ticker;
            composer.p(false);
            I.d_2.e(composer, ticker$delegate, Boolean.valueOf(active));

            // The toggle callback is rebuilt when either active or context is reported changed, so
            // it never carries a stale active value. The DubControl and the bottom button both use
            // this one instance.
            composer.U(-195800961);
            boolean changed3 = composer.g(active) | composer.h(context);
            Object onToggleDub$delegate = composer.K();
            if (changed3 || onToggleDub$delegate == I.l_2.a) {
                onToggleDub$delegate = new DubActionCallback(1, context, active);
                composer.e0(onToggleDub$delegate);
            }
            kotlin.jvm.functions.Function0 onToggleDub = (kotlin.jvm.functions.Function0) onToggleDub$delegate;
            composer.p(false);

            U.l_2 companion = U.l_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            // Three stops are used and the first two are equal, so the plain background colour
            // covers the first part before blending into gradientEnd. The list is passed to G0.C.t
            // and applied over fillMaxSize.
            b0.s_2[] gradientColors = new b0.s_2[3];
            long backgroundColor = AppColors.background;
            gradientColors[0] = new b0.s_2(backgroundColor);
            gradientColors[1] = new b0.s_2(backgroundColor);
            long gradientEnd = b0.J_2.d(4278917656L);
            gradientColors[2] = new b0.s_2(gradientEnd);
            U.o_2 backgroundModifier = androidx.compose.foundation.a_2.a(fillMaxSize,
                    G0.C.t(ArraysKt.asList(gradientColors)));
            // Every layout node in this method is emitted with the same sequence. A policy is
            // built, composer.P or I.d_2.D gives the key, locals are read, and the modifier goes
            // through U.a_2.d. Then policy, locals, key and modifier are applied through I.d_2.Q
            // in that order. The key step runs only when composer.O (composer.A() in later blocks)
            // is true or composer.K() differs from the key.
            U.g_2 topStart = U.b_2.d;
            q0.G_2 boxPolicy = r.n_2.e(topStart, false);
            int boxKey = composer.P;
            o0_2 boxLocals = composer.m();
            U.o_2 materializeModifier = U.a_2.d(composer, backgroundModifier);
            s0.j_2.c.getClass();
            s0.n_2 nodeConstructor = s0.i_2.b;
            // The node is created from the constructor through composer.l when composer.O is true;
            // otherwise composer.h0() is called. The same branch repeats for each later node.
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            s0.h_2 setMeasurePolicy = s0.i_2.e;
            I.d_2.Q(composer, setMeasurePolicy, boxPolicy);
            s0.h_2 setLocals = s0.i_2.d;
            I.d_2.Q(composer, setLocals, boxLocals);
            s0.h_2 setCompositeKey = s0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.K(), boxKey)) {
                B.m_2.m(boxKey, composer, boxKey, setCompositeKey);
            }
            s0.h_2 setModifier = s0.i_2.c;
            I.d_2.Q(composer, setModifier, materializeModifier);

            androidx.compose.foundation.layout.a_2 boxScopeInstance = androidx.compose.foundation.layout.a_2.a;
            U.o_2 contentModifier = N1.a_2.c0(U.a_2.b(fillMaxSize, new W_2(3, 2)), N1.a_2.Y(composer));
            // largePadding (16), mediumPadding (12) and smallPadding (8) are reused as dimensions
            // throughout, so changing one here changes spacing in every block that references it.
            float largePadding = 16;
            U.o_2 columnModifier = androidx.compose.foundation.layout.b_2.g(
                    androidx.compose.foundation.layout.b_2.e(contentModifier, largePadding, 0.0F, 2),
                    0.0F, 0.0F, 0.0F, 112, 7);
            r.d_2 verticalTop = r.j_2.b;
            U.e_2 horizontalStart = U.b_2.p;
            r.s_2 columnPolicy = r.q_2.a(verticalTop, horizontalStart, composer, 0);
            int columnKey = composer.P;
            o0_2 columnLocals = composer.m();
            U.o_2 materializeModifier2 = U.a_2.d(composer, columnModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            I.d_2.Q(composer, setMeasurePolicy, columnPolicy);
            I.d_2.Q(composer, setLocals, columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), columnKey)) {
                B.m_2.m(columnKey, composer, columnKey, setCompositeKey);
            }
            I.d_2.Q(composer, setModifier, materializeModifier2);

            // The header row holds HeaderLogo, a mediumPadding spacer, the title column and the
            // settings action, laid out with the 64 applied through c_2.d.
            U.o_2 headerModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 64);
            U.f_2 centerVertically = U.b_2.n;
            r.b_2 horizontalArrangement = r.j_2.a;
            r.L_2 headerPolicy = r.K_2.a(horizontalArrangement, centerVertically, composer, 48);
            int headerKey = composer.P;
            o0_2 headerLocals = composer.m();
            U.o_2 materializeModifier3 = U.a_2.d(composer, headerModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            I.d_2.Q(composer, setMeasurePolicy, headerPolicy);
            I.d_2.Q(composer, setLocals, headerLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), headerKey)) {
                B.m_2.m(headerKey, composer, headerKey, setCompositeKey);
            }
            I.d_2.Q(composer, setModifier, materializeModifier3);

            StreamComponentsKt.HeaderLogo(0.0F, composer, 0, 1);
            float mediumPadding = 12;
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(mediumPadding));

            U.o_2 titleModifier = r.M_2.a();
            r.s_2 titlePolicy = r.q_2.a(verticalTop, horizontalStart, composer, 0);
            int titleKey = composer.P;
            o0_2 titleLocals = composer.m();
            U.o_2 materializeModifier4 = U.a_2.d(composer, titleModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            I.d_2.Q(composer, setMeasurePolicy, titlePolicy);
            I.d_2.Q(composer, setLocals, titleLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), titleKey)) {
                B.m_2.m(titleKey, composer, titleKey, setCompositeKey);
            }
            I.d_2.Q(composer, setModifier, materializeModifier4);

            // The app name and the tagline are stacked in the title column. The tagline uses
            // textSecondary, the same colour reused for the mode description, the notes row and
            // the notices.
            String appName_0 = i_2.g(R.string.app_name, composer);
            V0_2 typography = I1.a;
            B1_2.b(appName_0, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((H1_2) composer.k(typography)).g, composer, 0, 0, 65534);

            String subtitle_0 = i_2.g(R.string.header_tagline, composer);
            B0.K_2 subtitleStyle = ((H1_2) composer.k(typography)).n;
            long secondaryTextColor = AppColors.textSecondary;
            B1_2.b(subtitle_0, null, secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, subtitleStyle, composer, 0, 0, 65530);
            composer.p(true);

            // onOpenSettings is the first argument here, so $changed2 >> 9 & 0xe moves its slot
            // from bits 10 to 12 into bits 1 to 3; for example, a slot value of 2048 becomes 4.
            // 0x30000 is then OR-ed on top.
            F.A_2.a(onOpenSettings, null, false, null, null, StreamScreenLambdas.settingsIcon, composer,
                    $changed2 >> 9 & 0xe | 0x30000);
            composer.p(true);

            float smallPadding = 8;
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(companion, smallPadding));

            String phoneLabel_0 = i_2.g(R.string.mode_phone, composer);
            g0.f_2 phoneIcon = l2.d_2.c;
            // Vector icon is built on first use and cached in its holder field.
            if (phoneIcon == null) {
                // Nodes are appended both through path methods and directly to path.d (pathNodes),
                // and both feed the single list handed to g0.e_2.a.
                g0.e_2 iconBuilder = new g0.e_2("Rounded.Smartphone", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = g0.G_2.a;
                b0.Q_2 fill = new b0.Q_2(b0.s_2.b);
                T0_2 path = new T0_2(2);
                path.i(17.0F, 1.01F);
                path.g(7.0F, 1.0F);
                path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.m(18.0F);
                path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.f(10.0F);
                path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                ArrayList pathNodes = path.d;
                pathNodes.add(new g0.A_2(3.0F));
                path.e(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                path.c();
                path.i(17.0F, 19.0F);
                pathNodes.add(new g0.l_2(7.0F));
                pathNodes.add(new g0.A_2(5.0F));
                path.f(10.0F);
                path.m(14.0F);
                path.c();
                g0.e_2.a(iconBuilder, pathNodes, fill);
                phoneIcon = iconBuilder.b();
                l2.d_2.c = phoneIcon;
            }
            x1.f_2 phone = new x1.f_2(phoneLabel_0, phoneIcon);

            String tabletLabel_0 = i_2.g(R.string.mode_around, composer);
            // Built and cached the same way as the phone icon, in k0.c_2.a_3, so the path code
            // below runs only while that field is null.
            g0.f_2 tabletIcon = k0.c_2.a_3;
            if (tabletIcon == null) {
                g0.e_2 iconBuilder = new g0.e_2("Rounded.Hearing", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = g0.G_2.a;
                b0.Q_2 fill = new b0.Q_2(b0.s_2.b);
                T0_2 path = new T0_2(2);
                path.i(17.0F, 20.0F);
                path.e(-0.29F, 0.0F, -0.56F, -0.06F, -0.76F, -0.15F);
                path.e(-0.71F, -0.37F, -1.21F, -0.88F, -1.71F, -2.38F);
                path.e(-0.51F, -1.56F, -1.47F, -2.29F, -2.39F, -3.0F);
                path.e(-0.79F, -0.61F, -1.61F, -1.24F, -2.32F, -2.53F);
                path.d(9.29F, 10.98F, 9.0F, 9.93F, 9.0F, 9.0F);
                path.e(0.0F, -2.8F, 2.2F, -5.0F, 5.0F, -5.0F);
                path.e(2.56F, 0.0F, 4.63F, 1.85F, 4.95F, 4.31F);
                path.e(0.06F, 0.4F, 0.41F, 0.69F, 0.82F, 0.69F);
                path.f(0.34F);
                path.e(0.5F, 0.0F, 0.89F, -0.44F, 0.83F, -0.94F);
                path.d(20.49F, 4.59F, 17.61F, 2.0F, 14.0F, 2.0F);
                path.e(-3.93F, 0.0F, -7.0F, 3.07F, -7.0F, 7.0F);
                path.e(0.0F, 1.26F, 0.38F, 2.65F, 1.07F, 3.9F);
                path.e(0.91F, 1.65F, 1.98F, 2.48F, 2.85F, 3.15F);
                path.e(0.81F, 0.62F, 1.39F, 1.07F, 1.71F, 2.05F);
                path.e(0.6F, 1.82F, 1.37F, 2.84F, 2.73F, 3.55F);
                path.e(0.51F, 0.23F, 1.07F, 0.35F, 1.64F, 0.35F);
                path.e(1.84F, 0.0F, 3.39F, -1.24F, 3.86F, -2.93F);
                path.e(0.14F, -0.54F, -0.25F, -1.07F, -0.81F, -1.07F);
                path.f(-0.35F);
                path.e(-0.38F, 0.0F, -0.68F, 0.27F, -0.81F, 0.63F);
                path.e(-0.26F, 0.79F, -1.01F, 1.37F, -1.89F, 1.37F);
                path.c();
                path.i(6.97F, 1.97F);
                path.e(-0.43F, -0.43F, -1.12F, -0.39F, -1.5F, 0.07F);
                path.d(3.93F, 3.94F, 3.0F, 6.36F, 3.0F, 9.0F);
                path.k(0.93F, 5.06F, 2.47F, 6.95F);
                path.e(0.38F, 0.46F, 1.07F, 0.5F, 1.49F, 0.08F);
                path.e(0.36F, -0.36F, 0.39F, -0.93F, 0.07F, -1.32F);
                path.d(5.77F, 13.16F, 5.0F, 11.17F, 5.0F, 9.0F);
                path.k(0.77F, -4.16F, 2.04F, -5.7F);
                path.e(0.33F, -0.4F, 0.29F, -0.97F, -0.07F, -1.33F);
                path.c();
                path.i(11.5F, 9.0F);
                path.e(0.0F, 1.38F, 1.12F, 2.5F, 2.5F, 2.5F);
                path.k(2.5F, -1.12F, 2.5F, -2.5F);
                path.k(-1.12F, -2.5F, -2.5F, -2.5F);
                path.k(-2.5F, 1.12F, -2.5F, 2.5F);
                path.c();
                g0.e_2.a(iconBuilder, path.d, fill);
                tabletIcon = iconBuilder.b();
                k0.c_2.a_3 = tabletIcon;
            }

            // The option order fixes the index mapping: 0 is the phone option and 1 the
            // mode_around option, matching selectedModeIndex below.
            List<x1.f_2> viewModeOptions = ArraysKt.asList(new x1.f_2[]{phone, new x1.f_2(tabletLabel_0, tabletIcon)});
            ViewMode viewMode = settings.mode;
            // Any mode other than PHONE maps to index 1 and selects the second option.
            int selectedModeIndex = viewMode == ViewMode.PHONE ? 0 : 1;
            // The selector is disabled while dubbing is active, so the mode can only be changed
            // while idle.
            boolean enabled = !active;

            // The selection callback U1.r_2(11) depends on no inputs and is built only on the
            // sentinel, never on a parameter change.
            composer.U(2048890581);
            Object onViewModeSelectedValue = composer.K();
            if (onViewModeSelectedValue == I.l_2.a) {
                onViewModeSelectedValue = new U1.r_2(11);
                composer.e0(onViewModeSelectedValue);
            }
            Function1 onViewModeSelected = (Function1) onViewModeSelectedValue;
            composer.p(false);
            StreamComponentsKt.ModeSelector(viewModeOptions, selectedModeIndex, enabled, onViewModeSelected, composer, 3072);

            String viewModeDescription;
            // The description follows the same PHONE-or-not split as the selected index.
            if (viewMode == ViewMode.PHONE) {
                composer.U(2048896606);
                viewModeDescription = i_2.g(R.string.mode_phone_desc, composer);
                composer.p(false);
            } else {
                composer.U(2048899231);
                viewModeDescription = i_2.g(R.string.mode_around_desc, composer);
                composer.p(false);
            }
            B0.K_2 descriptionStyle = ((H1_2) composer.k(typography)).k;
            B1_2.b(viewModeDescription,
                    androidx.compose.foundation.layout.b_2.d(companion, smallPadding, mediumPadding),
                    secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    descriptionStyle, composer, 48, 0, 65528);

            // The banner column spaces its children by smallPadding. Each banner below sits in its
            // own composer.U block keyed by a distinct integer.
            r.s_2 cardsPolicy = r.q_2.a(new r.g_2(smallPadding), horizontalStart, composer, 6);
            int cardsKey = composer.P;
            o0_2 cardsLocals = composer.m();
            U.o_2 materializeModifier5 = U.a_2.d(composer, companion);
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            I.d_2.Q(composer, setMeasurePolicy, cardsPolicy);
            I.d_2.Q(composer, setLocals, cardsLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), cardsKey)) {
                B.m_2.m(cardsKey, composer, cardsKey, setCompositeKey);
            }
            I.d_2.Q(composer, setModifier, materializeModifier5);

            composer.U(1605557300);
            // T1.h_2.e0 on the apiKey is the single test behind three things: this banner, the
            // need-key button label and the disabled idle button. The banner's action is
            // onOpenSettings itself.
            String ourAccount = settings.apiKey;
            if (T1.h_2.e0(ourAccount)) {
                StreamComponentsKt.StatusCard(i_2.g(R.string.banner_key_missing_title, composer), i_2.g(R.string.banner_key_missing_desc, composer),
                        AppColors.accent, AppColors.accentContainer, l2.d_2.G(), onOpenSettings, composer,
                        $changed2 << 6 & 0x70000);
            }
            composer.p(false);

            composer.U(1605565236);
            // The overlay banner needs subtitles enabled and showDialog false. Because showDialog
            // starts true, the banner stays hidden until that flag becomes false.
            if (settings.subtitles && !((Boolean) showDialog$delegate2.getValue())) {
                String string2 = i_2.g(R.string.banner_overlay_title, composer);
                String checkingText_0 = i_2.g(R.string.banner_overlay_desc, composer);
                long warningColor = AppColors.warning;
                long containerColor = AppColors.surface;
                g0.f_2 linkIcon = l2.l_2.p();
                composer.U(1605572472);
                // LinkOpener(context, 0) is rebuilt whenever context is reported changed, so the
                // callback always holds the current Context.
                boolean changed4 = composer.h(context);
                Object linkOpenerValue = composer.K();
                if (changed4 || linkOpenerValue == I.l_2.a) {
                    linkOpenerValue = new LinkOpener(context, 0);
                    composer.e0(linkOpenerValue);
                }
                Function0 onOpenLink = (Function0) linkOpenerValue;
                composer.p(false);
                StreamComponentsKt.StatusCard(string2, checkingText_0, warningColor, containerColor, linkIcon,
                        onOpenLink, composer, 0);
            }
            composer.p(false);

            composer.U(1605580856);
            // Shown only in AROUND mode, while aroundHintShown is false and dubbing is idle. It
            // passes an empty description and LicenseRefresher(2), which is built only on the
            // sentinel.
            if (viewMode == ViewMode.AROUND && !((Boolean) aroundHintShown$delegate2.getValue()) && !active) {
                String string3 = i_2.g(R.string.banner_around_title, composer);
                long warningColor = AppColors.warning;
                long containerColor = AppColors.surface;
                g0.f_2 aroundIcon = a.a_2.D();
                composer.U(1605587255);
                Object refresherValue = composer.K();
                if (refresherValue == I.l_2.a) {
                    refresherValue = new LicenseRefresher(2);
                    composer.e0(refresherValue);
                }
                Function0 onAroundHintClick = (Function0) refresherValue;
                composer.p(false);
                StreamComponentsKt.StatusCard(string3, "", warningColor, containerColor, aroundIcon,
                        onAroundHintClick, composer, 196656);
            }
            composer.s();

            composer.U(1605588834);
            // Requires active dubbing and dub.slowNetwork, plus either no overlay permission or
            // subtitles switched off. With overlay permission and subtitles both on, the banner
            // stays hidden even on a slow network.
            if (active && (dub.slowNetwork && (!overlayPermitted || !settings.subtitles))) {
                String string4 = i_2.g(R.string.banner_slow_network_title, composer);
                String checkingText_0 = i_2.g(R.string.banner_slow_network_desc, composer);
                long warningColor = AppColors.warning;
                long containerColor = AppColors.surface;
                g0.f_2 slowNetworkIcon = N1.a_2.J();
                composer.U(1605596845);
                // The callback is rebuilt when the overlayPermitted slot equals 256 or the
                // onOpenSettings slot equals 2048. Those are the upper values written above when
                // composer.g or composer.h returned true, or the values passed in by the caller.
                boolean b = (($changed2 & 0x380) == 256) | (($changed2 & 0x1c00) == 2048);
                Object slowNetworkActionValue = composer.K();
                if (b || slowNetworkActionValue == I.l_2.a) {
                    slowNetworkActionValue = new DubActionCallback(2, onOpenSettings, overlayPermitted);
                    composer.e0(slowNetworkActionValue);
                }
                kotlin.jvm.functions.Function0 onSlowNetworkClick = (kotlin.jvm.functions.Function0) slowNetworkActionValue;
                composer.s();
                StreamComponentsKt.StatusCard(string4, checkingText_0, warningColor, containerColor,
                        slowNetworkIcon, onSlowNetworkClick, composer, 0);
            }
            composer.s();

            // The error banner title is dub.message, but it is cleared unless the phase is ERROR
            // or RECONNECTING. A null message hides the banner in every phase.
            String statusErrorTitle_0 = dub.message;
            if (statusErrorTitle_0 == null
                    || dub.getPhase() != DubPhase.ERROR && dub.getPhase() != DubPhase.RECONNECTING) {
                statusErrorTitle_0 = null;
            }
            composer.U(1605604675);
            if (statusErrorTitle_0 != null) {
                composer.U(1605605917);
                // Only ERROR adds banner_error_desc; in RECONNECTING the description is empty.
                String statusErrorDescription_0 = dub.getPhase() == DubPhase.ERROR
                        ? i_2.g(R.string.banner_error_desc, composer)
                        : "";
                composer.s();
                long errorColor = AppColors.error;
                long errorContainerColor = AppColors.errorContainer;
                g0.f_2 errorIcon = N1.a_2.F();
                composer.U(-454945381);
                Object refresherValue = composer.K();
                if (refresherValue == I.l_2.a) {
                    refresherValue = new LicenseRefresher(3);
                    composer.e0(refresherValue);
                }
                Function0 onErrorClick = (Function0) refresherValue;
                composer.s();
                StreamComponentsKt.StatusCard(statusErrorTitle_0, statusErrorDescription_0, errorColor,
                        errorContainerColor, errorIcon, onErrorClick, composer, 196608);
            }
            composer.s();
            composer.r();

            // The status column centres its children horizontally and spaces them by smallPadding.
            // It holds the DubControl, the optional notes row and the optional notice.
            U.o_2 statusModifier = androidx.compose.foundation.layout.b_2.e(
                    androidx.compose.foundation.layout.c_2.c(companion), 0.0F, largePadding, 1);
            U.e_2 centerHorizontally = U.b_2.q;
            r.s_2 statusPolicy = r.q_2.a(new r.g_2(smallPadding), centerHorizontally, composer, 54);
            int statusKey = I.d_2.D(composer);
            o0_2 statusLocals = composer.x();
            U.o_2 materializeModifier6 = U.a_2.d(composer, statusModifier);
            s0.n_2 statusConstructor = s0.i_2.a();
            composer.Y();
            if (composer.A()) {
                composer.l(statusConstructor);
            } else {
                composer.h0();
            }
            I.d_2.Q(composer, s0.i_2.c(), statusPolicy);
            I.d_2.Q(composer, s0.i_2.e(), statusLocals);
            s0.h_2 statusSetCompositeKey = s0.i_2.b();
            if (composer.A() || !Intrinsics.areEqual(composer.K(), statusKey)) {
                B.m_2.m(statusKey, composer, statusKey, statusSetCompositeKey);
            }
            I.d_2.Q(composer, s0.i_2.d(), materializeModifier6);

            String statusText;
            // While LIVE, the elapsed time is clock.h() minus dub.startedAt. A difference of 65000
            // gives "01:05", 3725000 gives "1:02:05", and a negative difference shows "00:00".
            // CONNECTING and RECONNECTING show status_connecting, and every other phase shows
            // status_ready.
            if (isLive) {
                composer.U(1605624433);
                composer.s();
                statusText = formatDuration(clock.h() - dub.startedAt);
            } else if (isBusy) {
                composer.U(1605626460);
                statusText = i_2.g(R.string.status_connecting, composer);
                composer.s();
            } else {
                composer.U(1605628631);
                statusText = i_2.g(R.string.status_ready, composer);
                composer.s();
            }

            float inputLevel = dub.inputLevel;
            float outputLevel = dub.outputLevel;
            String aroundPayloadText_0 = dub.caption;
            String captionText;
            // While idle no caption is shown. When overlayPermitted and showOriginal are both
            // true, dub.original is preferred and dub.caption is the fallback for an empty
            // original. Otherwise dub.caption is used directly.
            if (!active) {
                captionText = "";
            } else if (overlayPermitted && settings.showOriginal) {
                String original = dub.original;
                captionText = original.length() == 0 ? aroundPayloadText_0 : original;
            } else {
                captionText = aroundPayloadText_0;
            }
            // DubControl gets the same onToggleDub instance as the bottom button, so both start
            // and stop through one callback.
            StreamComponentsKt.DubControl(isLive, isBusy, inputLevel, outputLevel, statusText, captionText,
                    onToggleDub, null, composer, 0);

            composer.U(1605645504);
            // The notes row appears only while dubbing with overlay permission, obsidianEnabled
            // set and a non-empty obsidianUri. An empty URI hides it even when the feature is
            // enabled.
            if (active && overlayPermitted && settings.obsidianEnabled
                    && settings.obsidianUri.length() > 0) {
                U.o_2 secondaryModifier = androidx.compose.foundation.layout.b_2.d(
                        androidx.compose.foundation.a_2.c(a.a_2.k(companion, w.e_2.a(mediumPadding)),
                                AppColors.surface),
                        mediumPadding, 4);
                r.L_2 secondaryPolicy = r.K_2.a(horizontalArrangement, centerVertically, composer, 48);
                int secondaryKey = I.d_2.D(composer);
                o0_2 secondaryLocals = composer.x();
                U.o_2 materializeModifier7 = U.a_2.d(composer, secondaryModifier);
                s0.n_2 secondaryConstructor = s0.i_2.a();
                composer.Y();
                if (composer.A()) {
                    composer.l(secondaryConstructor);
                } else {
                    composer.h0();
                }
                I.d_2.Q(composer, s0.i_2.c(), secondaryPolicy);
                I.d_2.Q(composer, s0.i_2.e(), secondaryLocals);
                s0.h_2 secondarySetCompositeKey = s0.i_2.b();
                if (composer.A() || !Intrinsics.areEqual(composer.K(), secondaryKey)) {
                    B.m_2.m(secondaryKey, composer, secondaryKey, secondarySetCompositeKey);
                }
                I.d_2.Q(composer, s0.i_2.d(), materializeModifier7);
                StreamComponentsKt.StatusDot(AppColors.accent, composer, 0);
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(smallPadding));
                B1_2.b(i_2.g(R.string.notes_saving, composer), null, secondaryTextColor, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, ((H1_2) composer.k(typography)).n, composer, 0, 0, 65530);
                composer.r();
            }
            composer.s();

            composer.U(1605667567);
            // The notice appears only while dubbing and dub.caption is empty. isLive picks
            // notice_listening, and any other active phase picks notice_connecting.
            if (active && aroundPayloadText_0.length() == 0) {
                int slowNetworkRemedyRes_0;
                if (isLive) {
                    composer.U(1605670460);
                    slowNetworkRemedyRes_0 = R.string.notice_listening;
                } else {
                    composer.U(1605671901);
                    slowNetworkRemedyRes_0 = R.string.notice_connecting;
                }
                String noticeText_0 = i_2.g(slowNetworkRemedyRes_0, composer);
                composer.s();
                B1_2.b(noticeText_0, null, secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, ((H1_2) composer.k(typography)).k, composer, 0, 0, 65530);
            }
            composer.s();
            composer.r();

            // Clicking the first settings card runs ToggleAction(hintShown, 1), which is built
            // only on the sentinel. hintShown is the flag the AgreementDialog check at the end
            // reads.
            composer.U(2049035946);
            Object onHintClickValue = composer.K();
            if (onHintClickValue == I.l_2.a) {
                onHintClickValue = new ToggleAction(hintShown$delegate2, 1);
                composer.e0(onHintClickValue);
            }
            Function0 onHintClick = (Function0) onHintClickValue;
            composer.s();
            // The three cards are separated by mediumPadding. Only the first gets a modifier built
            // from onHintClick, and the other two pass null. ScreenContent reads settings,
            // AppCardContent adds overlayPermitted, and AnimatedCardContent also takes
            // onOpenSettings.
            StreamComponentsKt.SettingsCard(androidx.compose.foundation.a_2.f(companion, false, null, onHintClick, 7),
                    Q.f_2.b(-426674137, new ScreenContent(settings, 0), composer), composer, 48, 0);
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(companion, mediumPadding));
            StreamComponentsKt.SettingsCard(null,
                    Q.f_2.b(-674746082, new AppCardContent(overlayPermitted, settings), composer), composer, 48, 1);
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(companion, mediumPadding));
            StreamComponentsKt.SettingsCard(null,
                    Q.f_2.b(1614730335, new AnimatedCardContent(settings, overlayPermitted, onOpenSettings, 1),
                            composer),
                    composer, 48, 1);
            composer.r();

            // The button colour comes from l.N_2.a, targeting surface while active and accent
            // while idle, under the label "btn". Its current value is read when the button
            // modifier is built.
            U0_2 buttonColor = l.N_2.a(active ? AppColors.surface : AppColors.accent, m.e_2.m(200, 0, null, 6),
                    "btn", composer, 432, 8);
            U.o_2 bottomModifier = androidx.compose.foundation.layout.c_2.c(boxScopeInstance.a(companion, U.b_2.k));
            int colorFlag = b0.s_2.h;
            // The bottom box is painted with a two-stop gradient ending in backgroundColor, then
            // padded by largePadding.
            U.o_2 bottomBoxModifier = androidx.compose.foundation.layout.b_2.c(U.a_2.b(
                    androidx.compose.foundation.a_2.a(bottomModifier,
                            G0.C.t(ArraysKt.asList(new b0.s_2[]{b0.s_2.a(b0.s_2.f), b0.s_2.a(backgroundColor)}))),
                    new W_2(3, 1)), largePadding);
            q0.G_2 bottomPolicy = r.n_2.e(topStart, false);
            int bottomKey = I.d_2.D(composer);
            o0_2 bottomLocals = composer.x();
            U.o_2 materializeModifier8 = U.a_2.d(composer, bottomBoxModifier);
            s0.n_2 bottomConstructor = s0.i_2.a();
            composer.Y();
            if (composer.A()) {
                composer.l(bottomConstructor);
            } else {
                composer.h0();
            }
            I.d_2.Q(composer, s0.i_2.c(), bottomPolicy);
            I.d_2.Q(composer, s0.i_2.e(), bottomLocals);
            s0.h_2 bottomSetCompositeKey = s0.i_2.b();
            if (composer.A() || !Intrinsics.areEqual(composer.K(), bottomKey)) {
                B.m_2.m(bottomKey, composer, bottomKey, bottomSetCompositeKey);
            }
            I.d_2.Q(composer, s0.i_2.d(), materializeModifier8);

            U.o_2 buttonModifier = androidx.compose.foundation.a_2.c(a.a_2.k(
                    androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(companion), 60),
                    w.e_2.a(20)), ((b0.s_2) buttonColor.getValue()).a);
            // The button stays clickable unless no account is set and dubbing is idle.
            boolean buttonEnabled;
            if (T1.h_2.e0(ourAccount) && !active) {
                buttonEnabled = false;
            } else {
                buttonEnabled = true;
            }
            // pressable receives onToggleDub together with buttonEnabled, so the idle button
            // without a key gets the same callback but with enabled set to false.
            U.o_2 pressableModifier = StreamComponentsKt.pressable(buttonModifier, onToggleDub, buttonEnabled,
                    composer, 0);
            r.L_2 buttonPolicy = r.K_2.a(r.j_2.c, centerVertically, composer, 54);
            int buttonKey = I.d_2.D(composer);
            o0_2 buttonLocals = composer.x();
            U.o_2 materializeModifier9 = U.a_2.d(composer, pressableModifier);
            s0.n_2 buttonConstructor = s0.i_2.a();
            composer.Y();
            if (composer.A()) {
                composer.l(buttonConstructor);
            } else {
                composer.h0();
            }
            I.d_2.Q(composer, s0.i_2.c(), buttonPolicy);
            I.d_2.Q(composer, s0.i_2.e(), buttonLocals);
            s0.h_2 buttonSetCompositeKey = s0.i_2.b();
            if (composer.A() || !Intrinsics.areEqual(composer.K(), buttonKey)) {
                B.m_2.m(buttonKey, composer, buttonKey, buttonSetCompositeKey);
            }
            I.d_2.Q(composer, s0.i_2.d(), materializeModifier9);

            composer.U(1605884752);
            if (active) {
                // While active, a dot precedes the label, accent when LIVE and warning in any
                // other active phase, followed by a 10 spacer.
                StreamComponentsKt.StatusDot(isLive ? AppColors.accent : AppColors.warning, composer, 0);
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(10));
            }
            composer.s();

            String buttonLabel;
            // The label checks active first, so a missing key only affects the idle label. The
            // text colour is onSurface while active and onAccent otherwise, matching the two
            // animated background targets.
            if (active) {
                composer.U(1605892310);
                buttonLabel = i_2.g(R.string.button_stop, composer);
                composer.s();
            } else if (T1.h_2.e0(ourAccount)) {
                composer.U(1605895098);
                buttonLabel = i_2.g(R.string.button_need_key, composer);
                composer.s();
            } else {
                composer.U(1605897335);
                buttonLabel = i_2.g(R.string.button_start, composer);
                composer.s();
            }
            B0.K_2 buttonStyle = ((H1_2) composer.k(typography)).m;
            B1_2.b(buttonLabel, null, active ? AppColors.onSurface : AppColors.onAccent, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, buttonStyle, composer, 0, 0, 65530);
            composer.r();
            composer.r();
            composer.r();

            // The dialog is composed only while hintShown is true. Its two callbacks,
            // DialogDismissHandler and ToggleAction with argument 0, both capture hintShown and
            // are built only on the sentinel; settings.targetLang is passed as the first argument.
            if ((Boolean) hintShown$delegate2.getValue()) {
                String agreementUrl = settings.targetLang;
                composer.U(-195374430);
                Object onDialogResultValue = composer.K();
                if (onDialogResultValue == I.l_2.a) {
                    onDialogResultValue = new DialogDismissHandler(hintShown$delegate2, 1);
                    composer.e0(onDialogResultValue);
                }
                Function1 onDialogResult = (Function1) onDialogResultValue;
                composer.s();
                composer.U(-195371283);
                Object onAcceptValue = composer.K();
                if (onAcceptValue == I.l_2.a) {
                    onAcceptValue = new ToggleAction(hintShown$delegate2, 0);
                    composer.e0(onAcceptValue);
                }
                Function0 onAccept = (Function0) onAcceptValue;
                composer.s();
                AgreementDialogKt.AgreementDialog(agreementUrl, onDialogResult, onAccept, composer, 432);
            }
        } else {
            composer.P();
        }

        // When composer.t() returns non-null, its d field gets an ApplyChanges that captures the
        // four parameters and the caller's original $changed, not the widened $changed2.
        t0_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ApplyChanges(settings, dub, overlayPermitted, onOpenSettings, $changed);
        }
    }

    /**
     * Copies a text value and its selection into a new Android ExtractedText that reports the
     * whole string.
     */
    public static final ExtractedText toExtractedText(H0.z_2 text) {
        ExtractedText extractedText = new ExtractedText();
        // The whole string is reported: startOffset 0, partialEndOffset equal to the string
        // length, and partialStartOffset -1, which ExtractedText treats as a full-text report
        // rather than a partial change.
        String string = text.a.a;
        extractedText.text = string;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = string.length();
        extractedText.partialStartOffset = -1;
        // Both selection ends come from the one long text.b, through B0.J_2.e and B0.J_2.d.
        long selection = text.b;
        extractedText.selectionStart = B0.J_2.e(selection);
        extractedText.selectionEnd = B0.J_2.d(selection);
        // flags is 1, ExtractedText.FLAG_SINGLE_LINE, only when T1.h_2.X returns false for the
        // text and '\n'; otherwise no flag is set.
        extractedText.flags = !T1.h_2.X(text.a.a, '\n') ? 1 : 0;
        return extractedText;
    }

    /**
     * Wraps a non-null Throwable in x1.h_2. throwIfFailed recognises that type and throws its d
     * field, so the two form a pair around a result value.
     */
    public static final x1.h_2 toFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new x1.h_2(exception);
    }

    /**
     * Formats a millisecond count as m:ss-style clock text and passes it through localizeDigits,
     * so ASCII digits follow the default locale's zero digit.
     */
    public static final String formatDuration(long millis) {
        // The test divides first, so -999 to -1 pass through it, but those also give 0 seconds
        // because Java integer division truncates toward zero. Any negative input therefore prints
        // 00:00.
        if ((millis / 1000) < 0) {
            millis = 0;
        }
        long seconds = millis / 1000;
        // From one hour on, hours are unpadded while minutes and seconds get two digits: 3725
        // seconds gives 1:02:05 and 90000 gives 25:00:00. Below an hour, minutes are padded too,
        // so 65 seconds gives 01:05 and 3599 gives 59:59.
        if (seconds >= 3600) {
            Object[] args = new Object[3];
            args[0] = Long.valueOf(seconds / 3600);
            args[1] = Long.valueOf((seconds % 3600) / 60);
            args[2] = Long.valueOf(seconds % 60);
            return localizeDigits(String.format("%d:%02d:%02d", Arrays.copyOf(args, 3)));
        }
        Object[] args2 = new Object[2];
        args2[0] = Long.valueOf(seconds / 60);
        args2[1] = Long.valueOf(seconds % 60);
        return localizeDigits(String.format("%02d:%02d", Arrays.copyOf(args2, 2)));
    }

    /**
     * Returns index unchanged when key is null, when items.c() is 0, or when index is below
     * items.c() and items.d(index) equals key. Otherwise it searches with items.d.c(key) and falls
     * back to index when that yields -1. For example, index 4 with items.c() of 3 skips the
     * equality test and goes straight to the search.
     */
    public static final int indexOrFind(int index, Object key, s.h_2 items) {
        if (key == null || items.c() == 0 || (index < items.c() && key.equals(items.d(index)))) {
            return index;
        }
        int found = items.d.c(key);
        return found != -1 ? found : index;
    }

    /**
     * Returns Collections.singletonList(value), an immutable one-element list that also accepts
     * null. The not-null check after it cannot fail, because singletonList always returns a list.
     */
    public static List wrapSingle(Object value) {
        List singletonList = Collections.singletonList(value);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(...)");
        return singletonList;
    }

    /**
     * Reads the zero digit of the default locale's DecimalFormatSymbols and returns str unchanged
     * when it is '0'.
     */
    public static final String localizeDigits(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        char zeroDigit = DecimalFormatSymbols.getInstance().getZeroDigit();
        if (zeroDigit == '0') {
            return str;
        }
        ArrayList characters = new ArrayList(str.length());
        for (int index = 0; index < str.length(); index++) {
            int current = str.charAt(index);
            // Each char from 48 to 57, '0' to '9', is shifted by zeroDigit - 48, so with zero
            // digit U+0660 a '5' becomes U+0665. Every other char, including digits of other
            // scripts, is copied as is.
            if (48 <= current && current < 58) {
                current = (char) ((current + zeroDigit) - 48);
            }
            characters.add(Character.valueOf((char) current));
        }
        return y1.k_2.z(characters, "", null, null, null, 62);
    }

    /**
     * Turns free text into an identifier-like token. Whitespace runs become underscores, each char
     * that is not a letter, number, underscore, slash or hyphen is dropped, and leading and
     * trailing underscores are cut. For "  My Note: v2  " the result is "My_Note_v2", and input
     * made only of spaces or underscores gives "". Both patterns are compiled on every call.
     */
    public static String toSlug(String str) {
        Intrinsics.checkNotNullParameter(str, "s");
        String trimmed = T1.h_2.w0(str).toString();
        // Runs of whitespace collapse to one underscore, so "a  b" gives "a_b", not "a__b";
        // underscores already in the text are kept.
        Pattern patternCompile = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
        Intrinsics.checkNotNullParameter(trimmed, "input");
        String strReplaceAll = patternCompile.matcher(trimmed).replaceAll("_");
        Intrinsics.checkNotNullExpressionValue(strReplaceAll, "replaceAll(...)");

        // \p{L} and \p{N} keep letters and digits of any script, so "Café/été-1" keeps every
        // character, while ':' or '.' are removed.
        Pattern patternCompile2 = Pattern.compile("[^\\p{L}\\p{N}_/-]");
        Intrinsics.checkNotNullExpressionValue(patternCompile2, "compile(...)");
        String strReplaceAll2 = patternCompile2.matcher(strReplaceAll).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(strReplaceAll2, "replaceAll(...)");

        // Trims leading and trailing underscores.
        char[] trimChars = {'_'};
        // Two-phase scan: start moves right past underscores until a non-underscore is met, then
        // end moves left past underscores. When start passes end, as with an empty or
        // all-underscore string, the loop stops with an empty range.
        int end = strReplaceAll2.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            char current = strReplaceAll2.charAt(!startFound ? start : end);
            boolean trimmable = false;
            for (char trimChar : trimChars) {
                if (current == trimChar) {
                    trimmable = true;
                    break;
                }
            }
            if (startFound) {
                if (!trimmable) {
                    break;
                } else {
                    end--;
                }
            } else if (trimmable) {
                start++;
            } else {
                startFound = true;
            }
        }
        // subSequence is exclusive at its upper bound, hence end + 1. For "__ab_", start becomes 2
        // and end 3, giving "ab".
        return strReplaceAll2.subSequence(start, end + 1).toString();
    }

    /**
     * Does nothing unless result is an x1.h_2, in which case its d field is thrown. The catch
     * receives that throwable and rethrows it through sneakyThrow, so a checked exception can
     * leave this method without being declared.
     */
    public static final void throwIfFailed(Object result) {
        try {
            if (result instanceof x1.h_2) {
                throw ((x1.h_2) result).d;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rethrows th after an unchecked cast to the type variable T. Because the cast is erased at
     * run time, the original throwable propagates unchanged and no RuntimeException is ever
     * returned, which lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
