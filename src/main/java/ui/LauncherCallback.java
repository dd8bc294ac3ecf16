package ui;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.mibevia.live.StartDubActivity;

import compat.Check;

import util.StreamLauncher;

/**
 * Results StartDubActivity waits for. Kind 0, the permissions: with the microphone granted the
 * capture goes on, else the activity ends. Kind 1, the screen-capture consent: given, dubbing
 * starts; either way the activity ends.
 */
public final class LauncherCallback implements ActivityResultCallback<Object> {
    public final StartDubActivity activity;
    public final int kind;

    public LauncherCallback(StartDubActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        StartDubActivity activity = this.activity;
        if (kind == 0) {
            if (Check.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == 0) {
                activity.startCapture();
            } else {
                activity.finish();
            }
            return;
        }
        ActivityResult capture = (ActivityResult) result;
        if (capture.getResultCode() == Activity.RESULT_OK && capture.getData() != null) {
            StreamLauncher.start(activity, capture.getResultCode(), capture.getData());
        }
        activity.finish();
    }
}
