// Stands in for androidx.compose.ui.platform.CompositionLocalsKt as t0.f0_2 (plain stand-in): l is
// LocalLayoutDirection, the same object as platform.Locals.LAYOUT_DIRECTION.
package t0;

public class f0_2 {
    public static final I.V0_2 l = platform.Locals.LAYOUT_DIRECTION;
}
