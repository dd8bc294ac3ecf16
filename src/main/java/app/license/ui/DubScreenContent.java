/*
 * Supplies the bodies of three settings cards, chosen by kind: a privacy list ending in a link
 * row, a tappable contact row, and a text block with a notice under it. The payload must match the
 * kind: a Context for 0 and 1, and a String for any other kind. For the Context cases, the link
 * callbacks are cached in composer slots and rebuilt when the context changes. Each body skips
 * itself when the changed flags allow it; otherwise it emits layout nodes through the same start,
 * setter and endGroup(true) sequence, so every opened node must be closed in order.
 */
package app.license.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.ui.stream.StringResources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import graphics.Palette;
import graphics.SolidFill;
import helpers.Groups;
import icons.MathUtils;
import iconset.IconSet;
import layout.Arrangements;
import layout.CardScope;
import layout.ColumnPolicy;
import layout.Columns;
import layout.FixedSpacing;
import layout.RowPolicy;
import layout.RowWeights;
import layout.Rows;
import layout.Spacers;
import layout.SpacingRule;
import material.IconView;
import material.Texts;
import material.TypeScale;
import material.TypeScaleProvider;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;
import runtime.Composables;
import runtime.CompositionLocal;
import runtime.EmptySlot;
import runtime.LocalMap;
import runtime.PathCommands;
import runtime.Slots;
import runtime.UiComposer;
import shared.TextStyling;
import theme.AppColors;
import ui.Alignments;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlignment;
import vector.VectorDefaults;
import vector.VectorIcon;
import vector.VectorIconBuilder;
import widgets.SettingsWidgets;
import com.mibevia.live.R;

public final class DubScreenContent implements Function3<Object, Object, Object, Object> {

    /**
     * 0 selects the privacy card, 1 the contact card and any other value the text card.
     */
    public final int kind;
    /**
     * Cast to Context or String inside the chosen branch; a payload of the wrong type fails there
     * with a ClassCastException.
     */
    public final Object payload;

    public DubScreenContent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EmptySlot empty = Slots.EMPTY;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Unit result = Unit.INSTANCE;
        Object context = this.payload;
        switch (kind) {
            case 0: {
                CardScope privacyCard = (CardScope) obj;
                UiComposer privacyComposer = (UiComposer) obj2;
                int changedBits = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(privacyCard, "$this$AppCard");
                // Skipped only when bit 0 of the flags is clear, bit 4 is set and the composer
                // permits it. For example, flags 16 skip and flags 17 recompose.
                if ((changedBits & 17) == 16 && privacyComposer.isSkipping()) {
                    privacyComposer.skipToGroupEnd();
                } else {
                    // Six title and description rows, each followed by a divider, so the last
                    // divider separates them from the link row.
                    SettingsWidgets.infoRow(StringResources.string(R.string.privacy_key_title, privacyComposer), StringResources.string(R.string.privacy_key_desc, privacyComposer), privacyComposer, 0);
                    CardItems.divider(0, privacyComposer);
                    SettingsWidgets.infoRow(StringResources.string(R.string.privacy_audio_title, privacyComposer), StringResources.string(R.string.privacy_audio_desc, privacyComposer), privacyComposer, 0);
                    CardItems.divider(0, privacyComposer);
                    SettingsWidgets.infoRow(StringResources.string(R.string.privacy_notes_title, privacyComposer), StringResources.string(R.string.privacy_notes_desc, privacyComposer), privacyComposer, 0);
                    CardItems.divider(0, privacyComposer);
                    SettingsWidgets.infoRow(StringResources.string(R.string.privacy_ai_notes_title, privacyComposer), StringResources.string(R.string.privacy_ai_notes_desc, privacyComposer), privacyComposer, 0);
                    CardItems.divider(0, privacyComposer);
                    SettingsWidgets.infoRow(StringResources.string(R.string.privacy_licence_title, privacyComposer), StringResources.string(R.string.privacy_licence_desc, privacyComposer), privacyComposer, 0);
                    CardItems.divider(0, privacyComposer);
                    SettingsWidgets.infoRow(StringResources.string(R.string.privacy_permissions_title, privacyComposer), StringResources.string(R.string.privacy_permissions_desc, privacyComposer), privacyComposer, 0);
                    CardItems.divider(0, privacyComposer);
                    String privacyPolicy = StringResources.string(R.string.privacy_service_link, privacyComposer);
                    // The privacy link callback lives in its own replace group. It is recreated
                    // only when the context changed or the slot is empty on first composition.
                    privacyComposer.startReplaceGroup(-1712089623);
                    boolean privacyPolicyValid = privacyComposer.changed((Context) context);
                    Object nextSlot = privacyComposer.nextSlot();
                    if (privacyPolicyValid || nextSlot == empty) {
                        Object privacyLinkCallback = new LinkOpener((Context) context, 3);
                        privacyComposer.updateSlot(privacyLinkCallback);
                        nextSlot = privacyLinkCallback;
                    }
                    Function0 privacyLinkCallback2 = (Function0) nextSlot;
                    privacyComposer.endGroup(false);
                    SettingsWidgets.linkRow(privacyPolicy, privacyLinkCallback2, privacyComposer, 0);
                }
                return result;
            }
            case 1: {
                CardScope invoke = (CardScope) obj;
                UiComposer contactComposer = (UiComposer) obj2;
                int changedBits = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(invoke, "$this$AppCard");
                if ((changedBits & 17) == 16 && contactComposer.isSkipping()) {
                    contactComposer.skipToGroupEnd();
                } else {
                    // The contact callback is built before the row modifier because the modifier
                    // chain takes it as an argument together with this element.
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    // Caching matches the privacy link: rebuilt only when the context changes or
                    // on first composition.
                    contactComposer.startReplaceGroup(-1712081115);
                    boolean contactLinkChanged = contactComposer.changed((Context) context);
                    Object contactSlot = contactComposer.nextSlot();
                    if (contactLinkChanged || contactSlot == empty) {
                        contactSlot = new LinkOpener((Context) context, 4);
                        contactComposer.updateSlot(contactSlot);
                    }
                    Function0 contactLinkCallback = (Function0) contactSlot;
                    contactComposer.endGroup(false);
                    UiModifier contactCardModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.f(fillWidth, false,
                            null, contactLinkCallback, 7), 20, 16);
                    VerticalAlignment rowVerticalAlignment = Alignments.CENTER_VERTICALLY;
                    // The contact row centers its children vertically and places them from the
                    // start: icon, spacer, text column, then chevron.
                    RowPolicy contactRowMeasurePolicy = Rows.measurePolicy(Arrangements.START, rowVerticalAlignment, contactComposer, 48);
                    int intValue2 = contactComposer.compoundHash;
                    LocalMap currentCompositionLocalMap2 = contactComposer.currentLocals();
                    UiModifier materializedModifier2 = ModifierMaterializer.materialize(contactComposer, contactCardModifier);
                    UiNode.COMPANION.getClass();
                    NodeConstructor constructor2 = NodeSetters.CONSTRUCTOR;
                    contactComposer.startNode();
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused and updated by the setters.
                    if (contactComposer.inserting) {
                        contactComposer.createNode(constructor2);
                    } else {
                        contactComposer.reuseNode();
                    }
                    Composables.applySetter(contactComposer, NodeSetters.SET_MEASURE_POLICY, contactRowMeasurePolicy);
                    Composables.applySetter(contactComposer, NodeSetters.SET_LOCAL_MAP, currentCompositionLocalMap2);
                    NodeSetter setMaterialized2 = NodeSetters.SET_COMPOUND_HASH;
                    // The hash setter runs on first insertion or when the stored slot differs, so
                    // an unchanged reused node skips it.
                    if (contactComposer.inserting || !Intrinsics.areEqual(contactComposer.nextSlot(), Integer.valueOf(intValue2))) {
                        Groups.updateCompoundHash(intValue2, contactComposer, intValue2, setMaterialized2);
                    }
                    NodeSetter setModifier2 = NodeSetters.SET_MODIFIER;
                    Composables.applySetter(contactComposer, setModifier2, materializedModifier2);
                    // The send icon is built once and cached
                    VectorIcon sendIcon = MathUtils.send;
                    // MathUtils.send acts as a static cache. The first composition that finds it
                    // null builds the path and stores the icon, and later compositions reuse that
                    // instance.
                    if (sendIcon == null) {
                        VectorIconBuilder iconBuilder = new VectorIconBuilder("AutoMirrored.Rounded.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int i2 = VectorDefaults.FILL_TYPE;
                        SolidFill sendIconFill = new SolidFill(Palette.BLACK);
                        // Commands are appended in order, and close() ends the subpath. The
                        // resulting node list is then added to the builder with the black fill
                        // before build.
                        PathCommands sendIconPath = new PathCommands(2);
                        sendIconPath.moveTo(3.4f, 20.4f);
                        sendIconPath.lineToRelative(17.45f, -7.48f);
                        sendIconPath.curveToRelative(0.81f, -0.35f, 0.81f, -1.49f, 0.0f, -1.84f);
                        sendIconPath.lineTo(3.4f, 3.6f);
                        sendIconPath.curveToRelative(-0.66f, -0.29f, -1.39f, 0.2f, -1.39f, 0.91f);
                        sendIconPath.lineTo(2.0f, 9.12f);
                        sendIconPath.curveToRelative(0.0f, 0.5f, 0.37f, 0.93f, 0.87f, 0.99f);
                        sendIconPath.lineTo(17.0f, 12.0f);
                        sendIconPath.lineTo(2.87f, 13.88f);
                        sendIconPath.curveToRelative(-0.5f, 0.07f, -0.87f, 0.5f, -0.87f, 1.0f);
                        sendIconPath.lineToRelative(0.01f, 4.61f);
                        sendIconPath.curveToRelative(0.0f, 0.71f, 0.73f, 1.2f, 1.39f, 0.91f);
                        sendIconPath.close();
                        VectorIconBuilder.addPath(iconBuilder, sendIconPath.nodes, sendIconFill);
                        sendIcon = iconBuilder.build();
                        MathUtils.send = sendIcon;
                    }
                    long iconColor = AppColors.ACCENT;
                    // The icon's accent color is kept in iconColor so the handle text below uses
                    // the same color.
                    IconView.icon(sendIcon, null, androidx.compose.foundation.layout.c_2.h(companion, 22), iconColor, contactComposer, 432, 0);
                    Spacers.spacer(contactComposer, androidx.compose.foundation.layout.c_2.k(14));
                    // The text column gets its modifier from RowWeights.fill and stacks the title
                    // above the handle from the top.
                    UiModifier accountModifier = RowWeights.fill();
                    ColumnPolicy accountColumnMeasurePolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, contactComposer, 0);
                    int intValue3 = contactComposer.compoundHash;
                    LocalMap currentCompositionLocalMap3 = contactComposer.currentLocals();
                    UiModifier materializedModifier3 = ModifierMaterializer.materialize(contactComposer, accountModifier);
                    contactComposer.startNode();
                    if (contactComposer.inserting) {
                        contactComposer.createNode(constructor2);
                    } else {
                        contactComposer.reuseNode();
                    }
                    Composables.applySetter(contactComposer, NodeSetters.SET_MEASURE_POLICY, accountColumnMeasurePolicy);
                    Composables.applySetter(contactComposer, NodeSetters.SET_LOCAL_MAP, currentCompositionLocalMap3);
                    if (contactComposer.inserting || !Intrinsics.areEqual(contactComposer.nextSlot(), Integer.valueOf(intValue3))) {
                        Groups.updateCompoundHash(intValue3, contactComposer, intValue3, setMaterialized2);
                    }
                    Composables.applySetter(contactComposer, setModifier2, materializedModifier3);
                    String contactLabel = StringResources.string(R.string.contact_title, contactComposer);
                    CompositionLocal currentConfiguration = TypeScaleProvider.LOCAL;
                    Texts.text(contactLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) contactComposer.consume(currentConfiguration)).titleStyle, contactComposer, 0, 0, 65534);
                    // The handle is wrapped in Unicode left-to-right isolate marks so its
                    // characters keep their order inside right-to-left text.
                    Texts.text("\u2066@app_support\u2069", null, iconColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) contactComposer.consume(currentConfiguration)).bodyStyle, contactComposer, 6, 0, 65530);
                    // Closes the text column. The chevron is then added to the row, and the next
                    // endGroup closes the row itself.
                    contactComposer.endGroup(true);
                    IconView.icon(IconSet.chevron(), null, null, AppColors.TEXT, contactComposer, 48, 4);
                    contactComposer.endGroup(true);
                }
                return result;
            }
            default: {
                CardScope creditsCard = (CardScope) obj;
                UiComposer creditsComposer = (UiComposer) obj2;
                int i4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(creditsCard, "$this$AppCard");
                // Same skip rule as the other cards.
                if ((i4 & 17) == 16 && creditsComposer.isSkipping()) {
                    creditsComposer.skipToGroupEnd();
                } else {
                    UiModifier padded = androidx.compose.foundation.layout.b_2.c(companion, 20);
                    SpacingRule startArrangement = Arrangements.START;
                    // A column spacing its children 8 apart: the payload text in body style, then
                    // the pro notice in the smaller muted style.
                    ColumnPolicy columnMeasurePolicy = Columns.measurePolicy(new FixedSpacing(8), Alignments.START, creditsComposer, 6);
                    int intValue = creditsComposer.compoundHash;
                    LocalMap currentCompositionLocalMap = creditsComposer.currentLocals();
                    UiModifier materializedModifier = ModifierMaterializer.materialize(creditsComposer, padded);
                    UiNode.COMPANION.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    creditsComposer.startNode();
                    if (creditsComposer.inserting) {
                        creditsComposer.createNode(constructor);
                    } else {
                        creditsComposer.reuseNode();
                    }
                    Composables.applySetter(creditsComposer, NodeSetters.SET_MEASURE_POLICY, columnMeasurePolicy);
                    Composables.applySetter(creditsComposer, NodeSetters.SET_LOCAL_MAP, currentCompositionLocalMap);
                    NodeSetter setMaterialized = NodeSetters.SET_COMPOUND_HASH;
                    if (creditsComposer.inserting || !Intrinsics.areEqual(creditsComposer.nextSlot(), Integer.valueOf(intValue))) {
                        Groups.updateCompoundHash(intValue, creditsComposer, intValue, setMaterialized);
                    }
                    Composables.applySetter(creditsComposer, NodeSetters.SET_MODIFIER, materializedModifier);
                    CompositionLocal currentConfiguration2 = TypeScaleProvider.LOCAL;
                    TextStyling bodyStyle = ((TypeScale) creditsComposer.consume(currentConfiguration2)).bodyStyle;
                    // The payload is shown as given, so any kind other than 0 and 1 must carry a
                    // String.
                    Texts.text((String) context, null, AppColors.TEXT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, creditsComposer, 0, 0, 65530);
                    String credits = StringResources.string(R.string.pro_required, creditsComposer);
                    TextStyling smallStyle = ((TypeScale) creditsComposer.consume(currentConfiguration2)).smallStyle;
                    Texts.text(credits, null, AppColors.MUTED, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, smallStyle, creditsComposer, 0, 0, 65530);
                    // Closes the column; nothing else is emitted for this card.
                    creditsComposer.endGroup(true);
                }
                return result;
            }
        }
    }
}
