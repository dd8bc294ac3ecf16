// Stands in for Compose UI graphics vector ImageVector (vector.VectorIcon, one chain with g0.f_2): plain stand-in.
// Paths are not kept: nothing is drawn, an Icon shows the vector's name.
package vector;

public class VectorIcon implements g0.f_2 {
    private final String name;

    public VectorIcon(String name) {
        this.name = name;
    }

    @Override
    public String name() {
        return name;
    }
}
