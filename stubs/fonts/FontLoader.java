// Stands in for a material-icons holder (fonts.FontLoader) caching the built Visibility vector: plain stand-in.
package fonts;

public final class FontLoader {
    public static vector.VectorIcon visibilityIcon;
}
