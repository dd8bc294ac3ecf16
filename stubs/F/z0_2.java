// Stands in for material3 OutlinedTextField (renamed F.z0_2; material.TextFields uses it): plain stand-in. Records a
// TextField node: value = the current text, onValueChange = the change callback, label = the text of its label or
// placeholder content, text = what it shows (bullets under a password transformation). The trailing icon is
// composed inside it. Defaults mask bits 3 and 4 mean enabled and readOnly take their defaults (true, false).
package F;

import kotlin.jvm.functions.Function1;
import platform.ShownNode;
import platform.WidgetKit;
import runtime.Composer;

public final class z0_2 {
    public static void a(String value, Function1 onValueChange, Object modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object shape, Object colors, Composer composer, int changed, int changed1, int changed2, int mask) {
        boolean on = (mask & 8) != 0 || enabled;
        boolean editable = on && !((mask & 16) == 0 && readOnly);
        ShownNode node = composer.beginNode("TextField");
        if (modifier != null) ((modifiers.Modifier) modifier).applyTo(node);
        node.value = value;
        node.enabled = editable;
        if (editable) node.onValueChange = onValueChange;
        node.text = visualTransformation instanceof input.MaskTransform ? "\u2022".repeat(value.length()) : value;
        node.label = hint(composer, 321, label);
        if (node.label == null) node.label = hint(composer, 322, placeholder);
        if (trailingIcon != null) WidgetKit.content(composer, 323, trailingIcon);
        composer.endNode();
    }

    /** Composes a label or placeholder lambda aside and returns its text (the field shows it as its label). */
    private static String hint(Composer composer, int key, Object content) {
        if (content == null) return null;
        ShownNode holder = composer.beginNode("Hint");
        WidgetKit.content(composer, key, content);
        composer.endNode();
        composer.currentNode().children.remove(holder);
        return WidgetKit.firstText(holder);
    }
}
