// Stands in for androidx.compose.ui.Alignment.Companion (renamed U.b_2; ui.Alignments and modifiers.Alignment hand
// out the same objects): plain stand-in. Nothing is laid out, so an alignment carries nothing.
package U;

public final class b_2 {
    /** One alignment value; it serves as 2-D, horizontal or vertical alignment alike. */
    public static final class Named implements g_2, e_2, ui.VerticalAlignment {
    }

    /** TopStart. */
    public static final Named d = new Named();
    /** BottomCenter. */
    public static final Named k = new Named();
    /** Top. */
    public static final Named m = new Named();
    /** CenterVertically. */
    public static final Named n = new Named();
    /** Start. */
    public static final Named p = new Named();
    /** CenterHorizontally. */
    public static final Named q = new Named();
}
