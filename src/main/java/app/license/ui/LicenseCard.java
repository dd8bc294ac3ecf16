/*
 * Builds a card's contents: a padded column holding an intro line, a status row and a button row.
 * When licensed is true, two toggle rows with dividers follow, then a second column with a tags
 * heading, its description and a key text field. licensed decides the primary button's label and
 * whether it is filled. It also decides whether the release button, the status row and the lower
 * section appear at all. Every layout node is emitted through the same Y(), O, l/h0 and I.d_2.Q
 * sequence on the composer. Each handler object is built only when the composer's K returns the
 * I.l_2.a marker, or when a check on its captured values returns true.
 */
package app.license.ui;

import F.B1_2;
import F.H1_2;
import F.I1;
import F.s0_2;
import F.x1_2;
import F.z0_2;

import I.V0_2;
import I.o0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import components.Buttons;
import app.language.DubConfig;
import theme.Palette;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.mibevia.live.R;

public final class LicenseCard implements Function3<Object, Object, Object, Object> {

    public final boolean licensed;
    public final DubConfig state;
    public final Context context;
    public final c.i_2 onAction;
    public final I.d0_2 keyInput;

    public LicenseCard(boolean licensed, DubConfig state, Context context, c.i_2 onAction, I.d0_2 keyInput) {
        this.licensed = licensed;
        this.state = state;
        this.context = context;
        this.onAction = onAction;
        this.keyInput = keyInput;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        r.t_2 cardScope = (r.t_2) obj;
        I.p_2 composer = (I.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        L1.j_2.e(cardScope, "$this$AppCard");
        // When the flags masked with 17 equal 16 and B() returns true, only P() is called and
        // nothing is drawn.
        if ((intValue & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            U.l_2 modifier = U.l_2.a;
            // large (20) is passed as large, large, large, small to b_2.f for the column padding.
            // small (8) is reused for button spacing, the gap after the status dot and the gap
            // before the key field. medium (12) spaces the column's children.
            float large = 20;
            float small = 8;
            U.o_2 padding = androidx.compose.foundation.layout.b_2.f(modifier, large, large, large, small);
            float medium = 12;
            r.g_2 columnSpacing = new r.g_2(medium);
            U.e_2 start = U.b_2.p;
            r.s_2 columnPolicy = r.q_2.a(columnSpacing, start, composer, 6);
            int columnHash = composer.P;
            o0_2 columnLocals = composer.m();
            U.o_2 columnModifier = U.a_2.d(composer, padding);
            s0.n_2 constructor = s0.i_2.b;
            // emit the layout node: measure policy, composition locals, key hash, modifier
            composer.Y();
            // When O is true a new node is created from constructor; otherwise h0 is called, and
            // the same setters run afterwards in both cases.
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            s0.h_2 setPolicy = s0.i_2.e;
            I.d_2.Q(composer, setPolicy, columnPolicy);
            s0.h_2 setLocals = s0.i_2.d;
            I.d_2.Q(composer, setLocals, columnLocals);
            s0.h_2 setHash = s0.i_2.f;
            // The key hash is written only when O is true or the value K returns differs from
            // columnHash.
            if (composer.O || !L1.j_2.a(composer.K(), columnHash)) {
                B.m_2.m(columnHash, composer, columnHash, setHash);
            }
            s0.h_2 setModifier = s0.i_2.c;
            I.d_2.Q(composer, setModifier, columnModifier);
            // The intro line is drawn whether or not licensed is true, using TextMuted and the
            // body style k from the typography.
            String title = t.i_2.g(R.string.notes_intro, composer);
            V0_2 typography = I1.a;
            B0.K_2 bodyStyle = ((H1_2) composer.k(typography)).k;
            long mutedColor = Palette.TextMuted;
            B1_2.b(title, null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            composer.U(-714166342);
            boolean licensed = this.licensed;
            DubConfig state = this.state;
            Context context = this.context;
            // The status row appears only when licensed. Its dot is Accent when t.v_2.e accepts
            // context and obsidianUri, and Inactive otherwise.
            if (licensed) {
                U.f_2 centerVertically = U.b_2.n;
                r.L_2 statusPolicy = r.K_2.a(r.j_2.a, centerVertically, composer, 48);
                int statusHash = composer.P;
                o0_2 statusLocals = composer.m();
                U.o_2 statusModifier = U.a_2.d(composer, modifier);
                composer.Y();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.h0();
                }
                I.d_2.Q(composer, setPolicy, statusPolicy);
                I.d_2.Q(composer, setLocals, statusLocals);
                if (composer.O || !L1.j_2.a(composer.K(), statusHash)) {
                    B.m_2.m(statusHash, composer, statusHash, setHash);
                }
                I.d_2.Q(composer, setModifier, statusModifier);
                Widgets.StatusDot(t.v_2.e(context, state.obsidianUri) ? Palette.Accent : Palette.Inactive, composer, 0);
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(small));
                // DocumentTitle is wrapped through Q.f_2.b and passed to I.d_2.a along with a
                // value taken from N0.k_2.Ltr.
                I.d_2.a(t0.f0_2.l.a(N0.k_2.Ltr), Q.f_2.b(237346710, new DocumentTitle(0, state), composer), composer, 56);
                // This p(true) sits inside the licensed branch, matching the Y() of the status row
                // that is opened only in that branch.
                composer.p(true);
            }
            composer.p(false);
            r.L_2 buttonPolicy = r.K_2.a(new r.g_2(small), U.b_2.m, composer, 6);
            int buttonHash = composer.P;
            o0_2 buttonLocals = composer.m();
            U.o_2 buttonModifier = U.a_2.d(composer, modifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            I.d_2.Q(composer, setPolicy, buttonPolicy);
            I.d_2.Q(composer, setLocals, buttonLocals);
            if (composer.O || !L1.j_2.a(composer.K(), buttonHash)) {
                B.m_2.m(buttonHash, composer, buttonHash, setHash);
            }
            I.d_2.Q(composer, setModifier, buttonModifier);
            String primaryLabel;
            // Licensed shows the change-folder label, unlicensed the choose-folder label; filled
            // is the opposite of licensed, so only the unlicensed button is filled.
            if (licensed) {
                composer.U(-1873299554);
                primaryLabel = t.i_2.g(R.string.notes_change_folder, composer);
            } else {
                composer.U(-1873298244);
                primaryLabel = t.i_2.g(R.string.notes_choose_folder, composer);
            }
            composer.p(false);
            boolean filled = !licensed;
            U.o_2 primaryWeight = r.M_2.a();
            composer.U(-1873295372);
            c.i_2 onAction = this.onAction;
            boolean actionChanged = composer.h(onAction);
            Object primaryClick = composer.K();
            I.X_2 empty = I.l_2.a;
            // LauncherReset wrapping onAction is rebuilt when h(onAction) returns true or K gives
            // the marker; otherwise the earlier object is reused.
            if (actionChanged || primaryClick == empty) {
                primaryClick = new LauncherReset(0, onAction);
                composer.e0(primaryClick);
            }
            kotlin.jvm.functions.Function0 onPrimary = (kotlin.jvm.functions.Function0) primaryClick;
            composer.p(false);
            Buttons.AppButton(primaryLabel, filled, primaryWeight, false, onPrimary, composer, 0, 8);
            composer.U(-1873292433);
            // The release button exists only when licensed. Its ReleaseUriPermission handler
            // captures context and state.
            if (licensed) {
                String releaseLabel = t.i_2.g(R.string.notes_disconnect, composer);
                U.o_2 releaseWeight = r.M_2.a();
                composer.U(-1873288173);
                // The single | runs both h(context) and f(state) every time, whatever the first
                // returns.
                boolean releaseChanged = composer.h(context) | composer.f(state);
                Object releaseClick = composer.K();
                if (releaseChanged || releaseClick == empty) {
                    releaseClick = new ReleaseUriPermission(context, state);
                    composer.e0(releaseClick);
                }
                kotlin.jvm.functions.Function0 onRelease = (kotlin.jvm.functions.Function0) releaseClick;
                composer.p(false);
                Buttons.AppButton(releaseLabel, false, releaseWeight, false, onRelease, composer, 48, 8);
            }
            composer.p(false);
            // These two p(true) calls follow the Y() calls for the button row and the outer
            // column, so everything below is emitted after that column rather than inside it.
            composer.p(true);
            composer.p(true);
            // The lower section appears only when licensed. The first toggle reads obsidianEnabled
            // and the second reads aiNotes.
            if (licensed) {
                String firstTitle = t.i_2.g(R.string.notes_save_title, composer);
                String firstSummary = t.i_2.g(R.string.notes_save_desc, composer);
                boolean firstChecked = state.obsidianEnabled;
                composer.U(1127874867);
                Object firstChange = composer.K();
                // The U1.r_2 handlers, built with 20 and 21, depend on no captured value and so
                // are created only when K returns the marker.
                if (firstChange == empty) {
                    firstChange = new U1.r_2(20);
                    composer.e0(firstChange);
                }
                Function1 onFirstChange = (Function1) firstChange;
                composer.p(false);
                Widgets.ToggleRow(firstTitle, firstSummary, firstChecked, onFirstChange, null, composer, 3072, 16);
                Widgets.RowDivider(0, composer);
                String secondTitle = t.i_2.g(R.string.ai_notes_title, composer);
                String secondSummary = t.i_2.g(R.string.ai_notes_desc, composer);
                composer.U(1127881387);
                Object secondChange = composer.K();
                if (secondChange == empty) {
                    secondChange = new U1.r_2(21);
                    composer.e0(secondChange);
                }
                Function1 onSecondChange = (Function1) secondChange;
                composer.p(false);
                Widgets.ToggleRow(secondTitle, secondSummary, state.aiNotes, onSecondChange, null, composer, 3072, 16);
                Widgets.RowDivider(0, composer);
                // The tags column is padded with large (20) and medium (12) through b_2.d and
                // arranged by r.j_2.b.
                U.o_2 usePadding = androidx.compose.foundation.layout.b_2.d(modifier, large, medium);
                r.s_2 usePolicy = r.q_2.a(r.j_2.b, start, composer, 0);
                int useHash = composer.P;
                o0_2 useLocals = composer.m();
                U.o_2 useModifier = U.a_2.d(composer, usePadding);
                composer.Y();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.h0();
                }
                I.d_2.Q(composer, setPolicy, usePolicy);
                I.d_2.Q(composer, setLocals, useLocals);
                if (composer.O || !L1.j_2.a(composer.K(), useHash)) {
                    B.m_2.m(useHash, composer, useHash, setHash);
                }
                I.d_2.Q(composer, setModifier, useModifier);
                B1_2.b(t.i_2.g(R.string.notes_tags_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H1_2) composer.k(typography)).h, composer, 0, 0, 65534);
                // The description reuses the muted colour and body style k of the intro line,
                // while the title above uses style h with default colour.
                B1_2.b(t.i_2.g(R.string.notes_tags_desc, composer), null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H1_2) composer.k(typography)).k, composer, 0, 0, 65530);
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, small));
                I.d0_2 keyInput = this.keyInput;
                String str = (String) keyInput.getValue();
                w.d_2 shape = w.e_2.a(14);
                long accent = Palette.Accent;
                x1_2 fieldColors = s0_2.c(accent, accent, Palette.Highlight, composer);
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                composer.U(-714089542);
                Object keyChange = composer.K();
                if (keyChange == empty) {
                    // KeyChangeCallback gets only keyInput and 2, with no error holder, unlike the
                    // KeyInputHandler used by KeyField.
                    keyChange = new KeyChangeCallback(keyInput, 2);
                    composer.e0(keyChange);
                }
                Function1 onKeyChange = (Function1) keyChange;
                composer.p(false);
                // Same field setup as KeyField (shape from w.e_2.a(14), Accent and Highlight
                // colours, full width) but with the card's own placeholder.
                z0_2.a(str, onKeyChange, fillWidth, false, false, null, null, LicenseSingletons.cardKeyPlaceholder, null, null, null, null, null, false, null, null, null, true, 0, 0, null, shape, fieldColors, composer, 12583344, 12582912, 0, 1965944);
                composer.p(true);
            }
        }
        return x1.l_2.a;
    }
}
