// Stands in for androidx.activity.SystemBarStyle under the spelling activity.SystemBarStyle (plain stand-in): the
// default style, transparent bars.
package activity;

public class SystemBarStyle {
    final int color = android.graphics.Color.TRANSPARENT;
}
