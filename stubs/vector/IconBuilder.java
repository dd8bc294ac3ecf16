// Stands in for Compose UI graphics vector ImageVector.Builder under the name vector.IconBuilder (one chain with
// g0.e_2): plain stand-in.
package vector;

public class IconBuilder extends g0.e_2 {
    public IconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
            int blendMode, boolean autoMirror, int mask) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask);
    }

    public static void addPath(g0.e_2 builder, Object nodes, b0.Q_2 fill) {
    }

    public VectorIcon build() {
        return b();
    }
}
