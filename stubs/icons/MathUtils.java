// Stands in for a material-icons holder (icons.MathUtils) caching the built Send vector: plain stand-in.
package icons;

public final class MathUtils {
    public static vector.VectorIcon send;
}
