// Stands in for a material-icons getter (renamed l2.l_2): plain stand-in. The glyph is not known here, so the vector
// carries no name.
package l2;

public final class l_2 {
    public static g0.f_2 p() {
        return new vector.VectorIcon(null);
    }
}
