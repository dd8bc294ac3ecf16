// Stands in for androidx.compose.ui.platform.AndroidComposeView's internals (platform.ComposeHostView; one chain with
// platform.HoverView): plain stand-in, nothing creates one (the stand-in screen is platform.ComposeView).
package platform;

public class ComposeHostView extends HoverView {
    /** SemanticsOwner (only its root node is read). */
    public static class SemanticsOwner {
        public semantics.SemanticNode rootNode;

        public semantics.SemanticNode getRootNode() {
            return rootNode;
        }
    }

    public final SemanticsOwner semanticsOwner = new SemanticsOwner();
    public boolean hoverExitReceived;
    public android.view.MotionEvent previousMotionEvent;

    public SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }

    public void measureAndLayout(boolean sendPointerUpdate) {
    }

    public void sendMotionEvent(android.view.MotionEvent event) {
    }
}
