// Stands in for Compose UI graphics vector VectorKt.DefaultFillType (renamed g0.G_2): plain stand-in.
package g0;

public final class G_2 {
    public static final int a = 0;
}
