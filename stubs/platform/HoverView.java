// Stands in for androidx.compose.ui.platform.AndroidComposeView's internals (platform.HoverView, root of its chain;
// platform.ComposeHostView extends it): plain stand-in, nothing creates one.
package platform;

public class HoverView {
    public collection.NodeVector pendingTasks;
}
