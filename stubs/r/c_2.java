// Stands in for foundation SpacerKt.Spacer (renamed r.c_2; layout.Spacers uses it): plain stand-in, records a Spacer node.
package r;

public final class c_2 {
    public static void a(runtime.Composer composer, Object modifier) {
        ((modifiers.Modifier) modifier).applyTo(composer.emit("Spacer"));
    }
}
