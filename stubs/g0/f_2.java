// Stands in for Compose UI graphics vector ImageVector (renamed g0.f_2; vector.VectorIcon implements it): plain stand-in.
package g0;

public interface f_2 {
    /** The vector's name, e.g. "Rounded.Visibility"; null when the stand-in does not know it. */
    String name();
}
