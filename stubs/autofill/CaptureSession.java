// Stands in for androidx.core ContentCaptureSessionCompat as Compose UI holds it (autofill.CaptureSession): plain stand-in.
package autofill;

public class CaptureSession {
    public android.view.contentcapture.ContentCaptureSession session;
    public Object rootId;
}
