/*
 * Composes a key entry text field whose text lives in a shared mutable state and whose visibility
 * flag chooses between plain and masked display. Edits go through a remembered KeyInputHandler
 * that receives the text and error states. The trailing slot hosts a VisibilityIcon button bound
 * to the same visibility state, so toggling it switches masking on the next recomposition.
 */
package app.license.ui;

import androidx.compose.foundation.layout.FillElement;

import input.MaskTransform;
import input.VisualTransform;
import input.VisualTransforms;
import keyboard.KeyboardSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdas;
import material.FieldColors;
import material.TextFieldStyle;
import material.TextFields;
import runtime.Composers;
import runtime.MutableValue;
import runtime.UiComposer;
import shapes.RoundedShape;
import shapes.Shapes;
import theme.Palette;

public final class EmailField implements Function2 {
    public final MutableValue $error$delegate;
    public final MutableValue $inputVisible$delegate;
    public final MutableValue $text$delegate;

    public EmailField(MutableValue textState, MutableValue inputVisibleState, MutableValue errorState) {
        this.$text$delegate = textState;
        this.$inputVisible$delegate = inputVisibleState;
        this.$error$delegate = errorState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        UiComposer composer = (UiComposer) composerObj;
        // Skips the whole body when the low two bits of the changed word equal 2 and the composer
        // allows skipping; a word of 6 (binary 110) can skip, while 0 or 1 runs the body.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String textValue = (String) $text$delegate.getValue();

            // A true visibility state shows the text as typed; false applies a new MaskTransform
            // on each recomposition.
            VisualTransform interactionSource = ((Boolean) $inputVisible$delegate.getValue()).booleanValue()
                    ? VisualTransforms.none
                    : new MaskTransform();

            KeyboardSettings imeAction = new KeyboardSettings(7, 123);

            RoundedShape keyboardActions = Shapes.rounded(14);

            TextFieldStyle fieldDefaults = TextFieldStyle.INSTANCE;
            long textColor = Palette.accent;
            long disabledColor = Palette.outline;
            // Accent fills both of the first two color slots and the outline color the third.
            FieldColors fieldColors = TextFieldStyle.colors(textColor, textColor, disabledColor, composer);

            FillElement modifier = androidx.compose.foundation.layout.SizeModifiers.fillWidth;

            composer.startGroup(1182085450);
            // The handler is built only when the remembered slot is empty, that is on first
            // composition, so it keeps the state objects captured then; different state instances
            // passed to a later EmailField would not reach it.
            Object keyHandler = composer.rememberedValue();
            if (keyHandler == Composers.empty) {
                keyHandler = new KeyInputHandler($text$delegate, $error$delegate, 1);
                composer.updateRememberedValue(keyHandler);
            }
            Function1 onValueChange = (Function1) keyHandler;
            composer.endGroup(false);

            TextFields.textField(
                    textValue,
                    onValueChange,
                    modifier,
                    false,
                    false,
                    null,
                    null,
                    LicenseSingletons.placeholder,
                    null,
                    ComposableLambdas.create(-716730975, new VisibilityIcon($inputVisible$delegate, 1), composer),
                    null,
                    null,
                    null,
                    false,
                    interactionSource,
                    imeAction,
                    null,
                    true,
                    0,
                    0,
                    null,
                    keyboardActions,
                    fieldColors,
                    composer,

                    817889712,

                    12779520,
                    0,
                    1916280
            );
        }

        return Unit.INSTANCE;
    }
}
