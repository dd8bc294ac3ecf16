// Stands in for material3 IconKt.Icon (renamed F.t_2; material.IconView and IconViews use it): plain stand-in,
// records an Icon node (text = the vector's name, label = the content description).
package F;

import platform.ShownNode;

public final class t_2 {
    public static void a(Object icon, String contentDescription, Object modifier, long tint, runtime.Composer composer,
            int changed, int mask) {
        ShownNode node = composer.emit("Icon");
        if (icon instanceof g0.f_2) node.text = ((g0.f_2) icon).name();
        node.label = contentDescription;
        if (modifier != null) ((modifiers.Modifier) modifier).applyTo(node);
    }
}
