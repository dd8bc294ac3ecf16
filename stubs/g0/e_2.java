// Stands in for Compose UI graphics vector ImageVector.Builder (renamed g0.e_2; vector.IconBuilder and
// VectorIconBuilder extend it): plain stand-in, keeps only the name.
package g0;

import java.util.List;

public class e_2 {
    public final String name;

    public e_2(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
            int blendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    /** addPath(nodes, fill = brush) with defaults; paths are not kept. */
    public static void a(e_2 builder, List nodes, b0.Q_2 fill) {
    }

    public vector.VectorIcon b() {
        return new vector.VectorIcon(name);
    }
}
