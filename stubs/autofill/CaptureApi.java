// Stands in for androidx.core ContentCaptureSessionCompat API helpers (autofill.CaptureApi): working replacement
// handing on to the platform session.
package autofill;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class CaptureApi {
    public static AutofillId newAutofillId(ContentCaptureSession session, Object parentId, int virtualId) {
        return session.newAutofillId((AutofillId) parentId, virtualId);
    }

    public static void notifyViewTextChanged(ContentCaptureSession session, AutofillId id, String text) {
        session.notifyViewTextChanged(id, text);
    }
}
