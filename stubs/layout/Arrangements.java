// Stands in for foundation Arrangement under the name layout.Arrangements (same objects as r.j_2): plain stand-in.
package layout;

public final class Arrangements {
    public static final r.j_2.Named START = r.j_2.a;
    public static final r.j_2.Named TOP = r.j_2.b;
    public static final r.j_2.Named top = r.j_2.b;
}
