// Stands in for androidx.compose.ui.platform.CompositionLocalsKt under the spelling platform.PlatformLocals
// (plain stand-in): the same LocalLayoutDirection object as platform.Locals.
package platform;

public class PlatformLocals {
    public static final I.V0_2 layoutDirection = Locals.LAYOUT_DIRECTION;
}
