// Stands in for material3 TextKt.Text (renamed F.B1_2; material.Texts uses it): plain stand-in, records a Text node.
package F;

import platform.ShownNode;

public final class B1_2 {
    public static void b(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, B0.K_2 style, runtime.Composer composer,
            int changed, int changed1, int mask) {
        ShownNode node = composer.emit("Text");
        node.text = String.valueOf(text);
        if (modifier != null) ((modifiers.Modifier) modifier).applyTo(node);
    }
}
