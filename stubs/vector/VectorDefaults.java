// Stands in for Compose UI graphics vector VectorKt.DefaultFillType (vector.VectorDefaults): plain stand-in.
package vector;

public final class VectorDefaults {
    public static final int fillType = 0;
    public static final int FILL_TYPE = 0;
}
