/*
 * Builds the body of a settings card where the user types an API key, saves it and sees the result
 * of checking it. The composer emits one column node holding a label, the key field, a row of two
 * buttons and a status area. Each node is opened with startNode, configured through the shared
 * node setters and closed with endGroup(true), so every open must be matched by a close in order.
 * The status area reads the validation state held in uiState and emits a separate replace group
 * for the checking, result and idle cases. The save and link callbacks are cached in composer
 * slots and rebuilt only when their captured inputs change.
 */
package app.license.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;

import app.language.DubConfig;
import app.ui.stream.StringResources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import coroutines.NoWhenBranchException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import helpers.Groups;
import lambdas.ComposableLambdas;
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
import material.Progress;
import material.Texts;
import material.TypeScale;
import material.TypeScaleProvider;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;
import platform.Locals;
import runtime.Composables;
import runtime.CompositionLocal;
import runtime.LocalMap;
import runtime.MutableValue;
import runtime.Slots;
import runtime.UiComposer;
import shared.TextStyling;
import kotlin.text.StringsKt;
import theme.AppColors;
import ui.Alignments;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlignment;
import unit.Direction;
import viewmodel.DubViewModel;
import widgets.SettingsWidgets;
import com.mibevia.live.R;

public final class ApiKeyScreen implements Function3<Object, Object, Object, Object> {

    /**
     * Holds the typed key as a String; the save button's fourth argument and the save callback
     * both read it.
     */
    public final MutableValue inputState;
    public final MutableValue outputState;
    /**
     * Holds the ValidationState shown under the buttons; the key field and the save callback
     * receive it as well.
     */
    public final MutableValue uiState;
    public final DubViewModel viewModel;
    public final Context context;
    /**
     * Its apiKey matters only in the idle state, where a non-blank stored key shows the saved
     * message.
     */
    public final DubConfig keyState;

    public ApiKeyScreen(DubConfig keyState, MutableValue inputState, MutableValue outputState, MutableValue uiState, DubViewModel viewModel, Context context) {
        this.keyState = keyState;
        this.inputState = inputState;
        this.outputState = outputState;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CardScope scope = (CardScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AppCard");
        // The body is skipped only when bit 0 of the flags is clear, bit 4 is set and the composer
        // allows skipping: flags 16 give 16 & 17 = 16 and skip, while flags 17 give 17 and
        // recompose.
        if ((intValue & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            UiModifier fillMaxWidth = androidx.compose.foundation.layout.b_2.c(companion, 20);
            SpacingRule startArrangement = Arrangements.START;
            ColumnPolicy columnMeasurePolicy = Columns.measurePolicy(new FixedSpacing(12), Alignments.START, composer, 6);
            int intValue2 = composer.compoundHash;
            LocalMap currentCompositionLocalMap = composer.currentLocals();
            UiModifier materializedModifier = ModifierMaterializer.materialize(composer, fillMaxWidth);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // A new layout node is created only while the composer is inserting; on recomposition
            // the existing node is reused and updated by the setters below.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Composables.applySetter(composer, setMeasurePolicy, columnMeasurePolicy);
            NodeSetter setCurrentCompositionLocalMap = NodeSetters.SET_LOCAL_MAP;
            Composables.applySetter(composer, setCurrentCompositionLocalMap, currentCompositionLocalMap);
            NodeSetter setMaterialized = NodeSetters.SET_COMPOUND_HASH;
            // The compound hash is written on first insertion or when the slot holds a different
            // value, so a reused node with an unchanged hash skips this setter.
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), Integer.valueOf(intValue2))) {
                Groups.updateCompoundHash(intValue2, composer, intValue2, setMaterialized);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Composables.applySetter(composer, setModifier, materializedModifier);
            String apiKeyLabel = StringResources.string(R.string.key_label, composer);
            CompositionLocal localConfiguration = TypeScaleProvider.LOCAL;
            Texts.text(apiKeyLabel, null, AppColors.TEXT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer.consume(localConfiguration)).bodyStyle, composer, 0, 0, 65530);
            MutableValue keyInput = this.inputState;
            MutableValue outputValue = this.outputState;
            // The key field is always laid out left-to-right
            Composables.provide(Locals.LAYOUT_DIRECTION.provides(Direction.Ltr), ComposableLambdas.create(2080705834, new EmailField(keyInput, outputValue, this.uiState), composer), composer, 56);
            float f = 8;
            // Second node: the button row, which spaces its children 8 apart and aligns them to
            // the top. The same value f is passed again to the spacer in the checking branch.
            RowPolicy columnMeasurePolicy2 = Rows.measurePolicy(new FixedSpacing(f), Alignments.TOP, composer, 6);
            int intValue3 = composer.compoundHash;
            LocalMap currentCompositionLocalMap2 = composer.currentLocals();
            UiModifier materializedModifier2 = ModifierMaterializer.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.reuseNode();
            }
            Composables.applySetter(composer, setMeasurePolicy, columnMeasurePolicy2);
            Composables.applySetter(composer, setCurrentCompositionLocalMap, currentCompositionLocalMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), Integer.valueOf(intValue3))) {
                Groups.updateCompoundHash(intValue3, composer, intValue3, setMaterialized);
            }
            Composables.applySetter(composer, setModifier, materializedModifier2);
            String inputLabel = StringResources.string(R.string.key_save_check, composer);
            // Despite its name, this is true when the key text has at least one non-whitespace
            // character. It becomes the save button's fourth argument, so an empty or all-space
            // key makes that argument false.
            boolean keyBlank = !StringsKt.isBlank((String) keyInput.getValue());
            UiModifier shouldContainDuplicates = RowWeights.fill();
            // The save callback lives in its own replace group. It is rebuilt only when the view
            // model instance changed or the slot is still empty on first composition; otherwise
            // the same Function0 is reused.
            composer.startReplaceGroup(1182128297);
            boolean changed = composer.changed(this.viewModel);
            Object nextSlot = composer.nextSlot();
            if (changed || nextSlot == Slots.EMPTY) {
                Function0 saveApiKeyCallback = new SaveSettingsAction(this.viewModel, keyInput, this.uiState);
                composer.updateSlot(saveApiKeyCallback);
                nextSlot = saveApiKeyCallback;
            }
            // Despite its name, this holds the save callback, not a flag.
            Function0 saveEnabled = (Function0) nextSlot;
            composer.endGroup(false);
            SettingsWidgets.actionButton(inputLabel, true, shouldContainDuplicates, keyBlank, saveEnabled, composer, 48, 0);
            MutableValue apiKeyState = this.uiState;
            String openAiStudioLabel = StringResources.string(R.string.key_get, composer);
            UiModifier label = RowWeights.fill();
            // Same caching pattern for the link callback, keyed on the context instead of the view
            // model.
            composer.startReplaceGroup(1182138360);
            boolean validToggleCallback = composer.changed(this.context);
            Object previousApiKey = composer.nextSlot();
            if (validToggleCallback || previousApiKey == Slots.EMPTY) {
                Function0 apiKeyLinkCallback = new LinkOpener(this.context, 2);
                composer.updateSlot(apiKeyLinkCallback);
                previousApiKey = apiKeyLinkCallback;
            }
            Function0 openAiStudioLinkCallback = (Function0) previousApiKey;
            composer.endGroup(false);
            SettingsWidgets.actionButton(openAiStudioLabel, false, label, false, openAiStudioLinkCallback, composer, 48, 8);
            // Closes the button row; the status area below is a sibling of the row inside the
            // column.
            composer.endGroup(true);
            // The validation state decides which replace group is emitted. Distinct group keys let
            // the composer tell the branches apart when the state switches.
            ValidationState state = (ValidationState) apiKeyState.getValue();
            // While a check runs, a vertically centered row shows a progress indicator, a spacer
            // and the checking text.
            if (Intrinsics.areEqual(state, ValidationChecking.INSTANCE)) {
                composer.startReplaceGroup(2090286365);
                VerticalAlignment start = Alignments.CENTER_VERTICALLY;
                RowPolicy columnMeasurePolicy3 = Rows.measurePolicy(Arrangements.START, start, composer, 48);
                int intValue4 = composer.compoundHash;
                LocalMap currentCompositionLocalMap3 = composer.currentLocals();
                UiModifier materializedModifier3 = ModifierMaterializer.materialize(composer, companion);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.reuseNode();
                }
                Composables.applySetter(composer, setMeasurePolicy, columnMeasurePolicy3);
                Composables.applySetter(composer, setCurrentCompositionLocalMap, currentCompositionLocalMap3);
                if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), Integer.valueOf(intValue4))) {
                    Groups.updateCompoundHash(intValue4, composer, intValue4, setMaterialized);
                }
                Composables.applySetter(composer, setModifier, materializedModifier3);
                Progress.indicator(androidx.compose.foundation.layout.c_2.h(companion, 16), AppColors.ACCENT, 2, 0L, 0, composer, 390);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.k(f));
                Texts.text(StringResources.string(R.string.key_checking, composer), null, AppColors.TEXT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer.consume(localConfiguration)).bodyStyle, composer, 0, 0, 65530);
                composer.endGroup(true);
                composer.endGroup(false);
            } else if (state instanceof UiResult) {
                // A finished check formats its message resource with the result code as the only
                // argument. For example, status 500 from KeyValidationCoroutine becomes
                // getString(key_unexpected, 500).
                composer.startReplaceGroup(374782812);
                UiResult uiResult = (UiResult) state;
                composer.consume(AndroidCompositionLocals_androidKt.a);
                Context context2 = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                int i = uiResult.messageRes;
                Object[] formatArgs = new Object[1];
                formatArgs[0] = uiResult.code;
                String outputSummary = context2.getResources().getString(i, Arrays.copyOf(formatArgs, 1));
                TextStyling key = ((TypeScale) composer.consume(localConfiguration)).bodyStyle;
                // Successful results are drawn in the accent color and all others in the error
                // color. In KeyValidationCoroutine the successful ones are a valid key and rate
                // limiting.
                long errorColor = uiResult.success ? AppColors.ACCENT : AppColors.ERROR;
                Texts.text(outputSummary, null, errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, key, composer, 0, 0, 65530);
                composer.endGroup(false);
            } else {
                // A state that is none of checking, a result or idle opens and closes an empty
                // group before throwing, so the group structure stays balanced up to the throw.
                if (!Intrinsics.areEqual(state, ValidationIdle.INSTANCE)) {
                    composer.startReplaceGroup(2090284935);
                    composer.endGroup(false);
                    throw new NoWhenBranchException();
                }
                composer.startReplaceGroup(375048544);

                // In the idle state the saved message appears only when a stored key exists; a
                // blank stored key leaves the group empty.
                if (!StringsKt.isBlank(keyState.apiKey)) {
                    Texts.text(StringResources.string(R.string.key_saved, composer), null, AppColors.TEXT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer.consume(localConfiguration)).bodyStyle, composer, 0, 0, 65530);
                }
                composer.endGroup(false);
            }
            // Closes the outer column node opened at the top of the body.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
