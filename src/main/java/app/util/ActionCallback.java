package app.util;

/**
 * The name SessionNoteWriter uses for app.callback.ActionCallback; the cases are the same.
 */
public class ActionCallback extends app.callback.ActionCallback {
    public ActionCallback(int kind) {
        super(kind);
    }
}
