// Stands in for androidx.activity's EdgeToEdge implementation for API 30 and later under the spelling
// activity.EdgeToEdgeImpl30 (plain stand-in): content also goes under the display cutout.
package activity;

import android.view.WindowManager;

public class EdgeToEdgeImpl30 extends EdgeToEdgeImpl {
    @Override
    int cutoutMode() {
        return WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
