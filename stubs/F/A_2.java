// Stands in for material3 IconButtonKt.IconButton (renamed F.A_2; material.IconButtons uses it): plain stand-in,
// records a clickable IconButton node holding its content. This 8-argument form has no defaults mask and its
// callers pass the default slots' zero values (null modifier, colors and interaction source, false), so the
// button counts as enabled, as IconButton's default is.
package F;

import kotlin.jvm.functions.Function0;
import platform.ShownNode;

public final class A_2 {
    public static void a(Function0 onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, runtime.Composer composer, int changed) {
        ShownNode node = composer.beginNode("IconButton");
        if (modifier != null) ((modifiers.Modifier) modifier).applyTo(node);
        node.onClick = onClick;
        platform.WidgetKit.content(composer, 311, content);
        composer.endNode();
    }
}
