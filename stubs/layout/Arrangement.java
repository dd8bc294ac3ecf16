// Stands in for foundation Arrangement under the name layout.Arrangement (same objects as r.j_2): plain stand-in.
package layout;

public final class Arrangement {
    public static final r.j_2.Named Top = r.j_2.b;
}
