// Stands in for material3 IconButtonKt.IconButton under the name material.IconButtons: plain stand-in (F.A_2).
package material;

public final class IconButtons {
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, runtime.Composer composer, int changed) {
        F.A_2.a(onClick, modifier, enabled, colors, interactionSource, content, composer, changed);
    }
}
