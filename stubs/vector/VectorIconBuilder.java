// Stands in for Compose UI graphics vector ImageVector.Builder under the name vector.VectorIconBuilder (one chain
// with g0.e_2): plain stand-in.
package vector;

public class VectorIconBuilder extends IconBuilder {
    public VectorIconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight,
            long tint, int blendMode, boolean autoMirror, int mask) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask);
    }
}
