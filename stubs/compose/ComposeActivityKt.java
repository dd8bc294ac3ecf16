// Stands in for androidx.activity.compose.ComponentActivityKt under the spelling compose.ComposeActivityKt (plain
// stand-in): the layout params setContent uses for a new ComposeView.
package compose;

import android.view.ViewGroup;

public class ComposeActivityKt {
    public static final ViewGroup.LayoutParams contentLayoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
