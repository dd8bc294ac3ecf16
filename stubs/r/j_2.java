// Stands in for foundation Arrangement (renamed r.j_2; layout.Arrangements and layout.Arrangement hand out the same
// objects): plain stand-in. Nothing is laid out, so an arrangement carries nothing.
package r;

public final class j_2 {
    public static final class Named implements layout.SpacingRule, layout.VerticalArrangement {
    }

    /** Start. */
    public static final Named a = new Named();
    /** Top. */
    public static final Named b = new Named();
    /** Center. */
    public static final Named c = new Named();
}
