// Stands in for a material-icons getter (iconset.IconSet; a chevron): plain stand-in.
package iconset;

public final class IconSet {
    public static vector.VectorIcon chevron() {
        return new vector.VectorIcon("chevron");
    }
}
