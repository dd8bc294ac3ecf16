// Stands in for material3 IconKt.Icon under the name material.IconViews: plain stand-in (F.t_2 records the node).
package material;

public final class IconViews {
    public static void icon(Object icon, String contentDescription, Object modifier, long tint, runtime.Composer composer,
            int changed, int mask) {
        F.t_2.a(icon, contentDescription, modifier, tint, composer, changed, mask);
    }
}
