// Stands in for androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat's internals
// (platform.AccessibilityBridge): plain stand-in.
package platform;

public class AccessibilityBridge {
    public ComposeHostView view;
    public boolean checkingForSemanticsChanges;

    public void checkForSemanticsChanges() {
    }
}
