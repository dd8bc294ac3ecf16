// Stands in for foundation SpacerKt.Spacer under the name layout.Spacers: plain stand-in.
package layout;

public final class Spacers {
    public static void spacer(runtime.Composer composer, Object modifier) {
        r.c_2.a(composer, modifier);
    }
}
