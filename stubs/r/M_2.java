// Stands in for foundation RowScope/ColumnScope weight(1f) (renamed r.M_2): plain stand-in, nothing is laid out.
package r;

public final class M_2 {
    public static U.o_2 a() {
        return modifiers.EmptyModifier.INSTANCE;
    }
}
