/*
 * Builds the license panel as column content: it emits a padded column node, then branches on
 * whether a license status object is present. With a status it shows an active or active-until
 * message and a full-width deactivate button. Without one it shows an invite line, the key entry
 * from KeyField under a forced left-to-right direction, a row holding activate and get buttons,
 * and an optional result message. The text, message and loading states are shared mutable values
 * read both by this body and by the remembered actions, so button labels and enablement follow
 * them on recomposition.
 */
package app.license.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.language.ProInfo;
import common.Buttons;
import direction.Direction;
import hashing.KeyHashUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowWeights;
import layout.SpacedArrangement;
import layout.VerticalArrangement;
import material.TextStyles;
import material.Texts;
import material.ThemeLocals;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import platform.PlatformLocals;
import resources.StringResources;
import runtime.ComposeHelpers;
import runtime.Composers;
import runtime.EmptyValue;
import runtime.LocalMap;
import runtime.MutableValue;
import runtime.ProvidedLocal;
import runtime.UiComposer;
import styles.TextAppearance;
import text.Strings;
import theme.Palette;
import ui.Alignments;
import ui.ModifierMaterializer;
import ui.ModifierRoot;
import ui.UiModifier;
import viewmodel.DubViewModel;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import com.mibevia.live.R;

public final class ContactCard implements Function3 {
    public final ProInfo $licenseStatus;
    public final MutableValue $loading$delegate;
    public final MutableValue $message$delegate;
    public final DubViewModel $onRequestLicense;
    public final MutableValue $text$delegate;
    public final Context $context;
    public final String $label;
    public final String $placeholder;

    public ContactCard(ProInfo licenseStatus, DubViewModel onRequestLicense, MutableValue textState, MutableValue messageState, String label, String placeholder, Context context, MutableValue loadingState) {
        this.$licenseStatus = licenseStatus;
        this.$onRequestLicense = onRequestLicense;
        this.$text$delegate = textState;
        this.$message$delegate = messageState;
        this.$label = label;
        this.$placeholder = placeholder;
        this.$context = context;
        this.$loading$delegate = loadingState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object bitsIn) {
        UiComposer composer = (UiComposer) composerObj;
        int changed = ((Number) bitsIn).intValue();
        // Skips only when bit 4 of the changed word is set, bit 0 is clear (for example 16 or 48)
        // and the composer is skipping; with 17 or 0 the body runs whatever isSkipping returns.
        if ((changed & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierRoot root = ModifierRoot.INSTANCE;
            // The column gets 20 of padding, and its children are spaced 12 apart and aligned to
            // the start edge.
            UiModifier padded = androidx.compose.foundation.layout.PaddingModifiers.padding(root, 20);
            VerticalArrangement topArrangement = Arrangements.top;
            ColumnPolicy mp = ColumnPolicies.measurePolicy(new SpacedArrangement(12), Alignments.columnStart, composer, 6);
            int pos = composer.compoundKeyHash;
            LocalMap curr = composer.currentLocalMap();
            UiModifier modifier = ModifierMaterializer.materialize(composer, padded);
            NodeFactory apply = NodeOps.create;
            // Node emission keeps a fixed order: start the node, create it when inserting or reuse
            // the existing one, then set measure policy, local map, key hash and modifier; the
            // final endGroup(true) closes it after all children.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(apply);
            } else {
                composer.useNode();
            }

            ComposeHelpers.set(composer, NodeOps.setMeasurePolicy, mp);
            ComposeHelpers.set(composer, NodeOps.setLocalMap, curr);
            NodeSetter setHash = NodeOps.setKeyHash;
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash, so ordinary recompositions with an unchanged hash skip the update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), pos)) {
                KeyHashUpdater.update(pos, composer, pos, setHash);
            }

            ComposeHelpers.set(composer, NodeOps.setModifier, modifier);
            EmptyValue composition = Composers.empty;
            ProInfo finalLicenseStatus = $licenseStatus;
            DubViewModel finalOnRequestLicense = $onRequestLicense;
            if (finalLicenseStatus != null) {
                // Separate group keys for the two branches let the composer tell the licensed and
                // unlicensed layouts apart when the status switches between null and non-null.
                composer.startGroup(55297702);
                Long licenseExpiresAt = finalLicenseStatus.licenseExpiresAt;
                String statusText;
                // A null expiry selects the plain active text; otherwise the expiry is read as
                // epoch milliseconds and formatted with the default locale's date format into the
                // active-until text.
                if (licenseExpiresAt == null) {
                    composer.startGroup(-829497229);
                    statusText = StringResources.string(R.string.pro_active, composer);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-829494953);
                    Object[] formatArgs = {DateFormat.getDateInstance().format(new Date(licenseExpiresAt.longValue()))};
                    // The configuration value is discarded; reading it ties this group to
                    // configuration changes, so the resource lookup below runs again when they
                    // happen.
                    composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
                    statusText = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources()
                            .getString(R.string.pro_active_until, Arrays.copyOf(formatArgs, 1));
                    composer.endGroup(false);
                }

                TextAppearance timestampStyle = ((TextStyles) composer.consume(ThemeLocals.typography)).emphasized;
                Texts.text(statusText, null, Palette.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timestampStyle, composer, 0, 0, 65530);
                String actionText = StringResources.string(R.string.pro_deactivate, composer);
                FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeModifiers.fillWidth;
                composer.startGroup(-829483439);
                // The deactivate callback is rebuilt only when the view model instance changes or
                // the slot is empty, so other recompositions reuse the same LauncherReset.
                boolean scopeChanged = composer.changedInstance(finalOnRequestLicense);
                Object next = composer.rememberedValue();
                if (scopeChanged || next == composition) {
                    next = new LauncherReset(1, finalOnRequestLicense);
                    composer.updateRememberedValue(next);
                }
                Function0 onClick = (Function0) next;
                composer.endGroup(false);
                Buttons.button(actionText, false, fillMaxWidth, false, onClick, composer, 432, 8);
                composer.endGroup(false);
            } else {
                composer.startGroup(56001278);
                String inviteText = StringResources.string(R.string.pro_enter_key, composer);
                ProvidedLocal typographyLocal = ThemeLocals.typography;
                TextAppearance inviteStyle = ((TextStyles) composer.consume(typographyLocal)).body;
                Texts.text(inviteText, null, Palette.subtle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, inviteStyle, composer, 0, 0, 65530);
                // The key entry content receives the text and message states and is composed with
                // layout direction pinned to left-to-right, whatever the app locale.
                ComposeHelpers.provideLocal(PlatformLocals.layoutDirection.provides(Direction.Ltr), ComposableLambdas.create(958654507, new KeyField($text$delegate, $message$delegate), composer), composer, 56);
                // Row children are spaced 8 apart and top-aligned; the row itself takes the
                // unpadded root modifier.
                RowPolicy row = RowPolicies.measurePolicy(new SpacedArrangement(8), Alignments.rowTop, composer, 6);
                int rowHash = composer.compoundKeyHash;
                LocalMap currentCompositionLocalMapState = composer.currentLocalMap();
                UiModifier modifier2 = ModifierMaterializer.materialize(composer, root);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(apply);
                } else {
                    composer.useNode();
                }

                ComposeHelpers.set(composer, NodeOps.setMeasurePolicy, row);
                ComposeHelpers.set(composer, NodeOps.setLocalMap, currentCompositionLocalMapState);

                setHash = NodeOps.setKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    KeyHashUpdater.update(rowHash, composer, rowHash, setHash);
                }

                ComposeHelpers.set(composer, NodeOps.setModifier, modifier2);
                MutableValue savedLoading = $loading$delegate;

                String requestText;
                // Each loading branch opens its own group, and both are closed by the single
                // endGroup after the if, which keeps the group nesting balanced either way.
                if (((Boolean) savedLoading.getValue()).booleanValue()) {
                    composer.startGroup(305709324);
                    requestText = StringResources.string(R.string.pro_activating, composer);
                } else {
                    composer.startGroup(305710700);
                    requestText = StringResources.string(R.string.pro_activate, composer);
                }

                composer.endGroup(false);
                // Activation is allowed only when the entered text has non-whitespace content and
                // no request is running; text of "  " or a true loading state disables it.
                boolean enabled = !Strings.isBlank((String) $text$delegate.getValue())
                        && !(Boolean) savedLoading.getValue();

                UiModifier weight = RowWeights.equalWeight();
                composer.startGroup(305715870);
                // A change in the view model, label or placeholder builds a new ActivateAction;
                // the bitwise OR makes every changed call run and record its key instead of
                // stopping at the first true.
                boolean inputsChanged = composer.changedInstance(finalOnRequestLicense) | composer.changed($label) | composer.changed($placeholder);
                Object requestAccess = composer.rememberedValue();
                if (inputsChanged || requestAccess == composition) {
                    requestAccess = new ActivateAction(finalOnRequestLicense, savedLoading, $label, $placeholder, $text$delegate, $message$delegate);
                    composer.updateRememberedValue(requestAccess);
                }

                Function0 onRequest = (Function0) requestAccess;
                composer.endGroup(false);
                // Both row buttons use equal weight, so they split the row width evenly.
                Buttons.button(requestText, true, weight, enabled, onRequest, composer, 48, 0);
                String supportText = StringResources.string(R.string.pro_get, composer);
                UiModifier weight2 = RowWeights.equalWeight();

                composer.startGroup(305734294);
                Context finalContext = $context;
                boolean contextChanged = composer.changedInstance(finalContext);
                Object openLink = composer.rememberedValue();
                // The LinkOpener is rebuilt only when the context instance changes.
                if (contextChanged || openLink == composition) {
                    openLink = new LinkOpener(finalContext, 1);
                    composer.updateRememberedValue(openLink);
                }

                Function0 onSupport = (Function0) openLink;

                composer.endGroup(false);
                Buttons.button(supportText, false, weight2, false, onSupport, composer, 48, 8);
                // Closes the row node before the message text, so the message lands in the column
                // below the row.
                composer.endGroup(true);
                String statusMessage = (String) $message$delegate.getValue();
                if (statusMessage != null) {
                    TextAppearance resultStyle = ((TextStyles) composer.consume(typographyLocal)).body;
                    // A message equal to the label string is drawn in the accent color, and any
                    // other non-null message in the alert color; a null message draws nothing.
                    Texts.text(statusMessage, null, statusMessage.equals($label) ? Palette.accent : Palette.alert, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, resultStyle, composer, 0, 0, 65530);
                }

                composer.endGroup(false);
            }

            // Closes the padded column node opened at the top, after whichever branch ran.
            composer.endGroup(true);
        }

        return Unit.INSTANCE;
    }
}
