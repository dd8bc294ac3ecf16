// Stands in for androidx.compose.ui.contentcapture.AndroidContentCaptureManager's internals (capture.SemanticsHost):
// plain stand-in, never enabled.
package capture;

public class SemanticsHost {
    public platform.ComposeHostView view;
    public autofill.CaptureSession session;
    public platform.SemanticsNodeCopy previousRoot;
    public intmap.IntObjectTable previousNodes;
    public boolean checkingForSemanticsChanges;

    /**
     * Fixed false here, unlike Compose, where it depends on an open capture session.
     */
    public boolean isEnabled() {
        return false;
    }

    public intmap.IntObjectTable getCurrentNodes() {
        return previousNodes;
    }

    public void sendStructureChangeEvents(Object node, Object previous) {
    }

    public void sendPropertyChangeEvents(Object node, Object previous) {
    }
}
