// Stand-in support class (no library counterpart): what the widget stand-ins share (composing a content lambda in
// its own group, reading the first text under a node), and the material widgets that no first-commit file spells
// (Button, Switch, Slider, Card, Dialog) for the app's own composables to record theirs the same way.
package platform;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import runtime.Composer;

public final class WidgetKit {
    /** Composes a content lambda (Function2 of composer and changed bits) in a group of its own. */
    public static void content(Composer composer, int key, Object content) {
        composer.startReplaceableGroup(key);
        ((Function2) content).invoke(composer, 0);
        composer.endGroup(false);
    }

    /** Composes a scoped content lambda (Function3 of scope, composer and changed bits) in a group of its own. */
    public static void content(Composer composer, int key, Object scope, Object content) {
        composer.startReplaceableGroup(key);
        ((Function3) content).invoke(scope, composer, 0);
        composer.endGroup(false);
    }

    /** The first text found at or under node, depth first; null if none. */
    public static String firstText(ShownNode node) {
        if (node.text != null) return node.text;
        for (ShownNode child : node.children) {
            String text = firstText(child);
            if (text != null) return text;
        }
        return null;
    }

    /** Material Button: a clickable node holding its content (its label text lands inside). */
    public static void Button(Composer composer, Function0 onClick, Object modifier, boolean enabled, Object content) {
        ShownNode node = composer.beginNode("Button");
        if (modifier != null) ((modifiers.Modifier) modifier).applyTo(node);
        node.onClick = onClick;
        node.enabled = enabled;
        content(composer, 301, content);
        composer.endNode();
        node.text = firstText(node);
    }

    /** Material Switch: value is the checked state, onValueChange gets the new Boolean. */
    public static void Switch(Composer composer, boolean checked, Function1 onCheckedChange, boolean enabled, String label) {
        ShownNode node = composer.emit("Switch");
        node.value = checked;
        node.onValueChange = onCheckedChange;
        node.enabled = enabled;
        node.label = label;
    }

    /** Material Slider: value is the current Float, onValueChange gets the new Float. */
    public static void Slider(Composer composer, float value, Function1 onValueChange, boolean enabled, String label) {
        ShownNode node = composer.emit("Slider");
        node.value = value;
        node.onValueChange = onValueChange;
        node.enabled = enabled;
        node.label = label;
    }

    /** Material Card: a container whose content (a Function3 of its column scope) lands inside. */
    public static void Card(Composer composer, Object modifier, Object content) {
        ShownNode node = composer.beginNode("Card");
        if (modifier != null) ((modifiers.Modifier) modifier).applyTo(node);
        content(composer, 302, layout.CardScope.INSTANCE, content);
        composer.endNode();
    }

    /** A dialog: a container shown while composed; its value is onDismiss, what dismissing it calls. */
    public static void Dialog(Composer composer, Function0 onDismiss, Object content) {
        ShownNode node = composer.beginNode("Dialog");
        node.value = onDismiss;
        content(composer, 303, content);
        composer.endNode();
    }
}
