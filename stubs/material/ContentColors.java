// Stands in for material3 ContentColorKt.LocalContentColor (material.ContentColors): plain stand-in; its default is
// Color.Black, boxed.
package material;

public final class ContentColors {
    public static final I.V0_2 LocalContentColor = new I.V0_2(() -> new b0.s_2(b0.s_2.b));
}
