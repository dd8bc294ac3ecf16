/*
 * Starts dubbing from a launch: it checks for an API key, requests missing runtime permissions,
 * then either starts the stream directly or asks for screen capture consent. Permission and
 * capture results go to LauncherCallback instances given this activity. Without a key it sends the
 * user to MainActivity's settings and finishes.
 */
package com.mibevia.live;

import activity.ComponentActivity;

import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import collections.PermissionList;

import compat.Check;

import contract.ResultContract;

import app.language.DubConfig;
import app.language.SettingsStore;
import app.language.ViewMode;

import launch.ResultLauncher;

import text.Strings;

import ui.LauncherCallback;

import util.StreamLauncher;

public final class StartDubActivity extends ComponentActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On recreation the flow has already begun, so it is not repeated; pending results still
        // arrive through the registered launchers.
        if (bundle != null) return;
        if (Strings.isBlank(((DubConfig) SettingsStore.settingsState.getValue()).apiKey)) {
            String _string = getString(R.string.toast_key_first);

            Toast.makeText(getApplicationContext(), _string, Toast.LENGTH_LONG).show();
            // The open_settings extra makes MainActivity show settings, whether it is created
            // fresh or gets onNewIntent.
            startActivity(new Intent(this, MainActivity.class)
                    .putExtra("open_settings", true));
            finish();
            return;
        }
        PermissionList permissionList = new PermissionList(10);
        // 0 is PERMISSION_GRANTED; any other value means the permission must be requested.
        if (Check.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != 0) {
            permissionList.add("android.permission.RECORD_AUDIO");
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33.
        if (Build.VERSION.SDK_INT >= 33 && Check.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            permissionList.add("android.permission.POST_NOTIFICATIONS");
        }
        permissionList.checkIsMutable();
        permissionList.readOnly = true;
        // An empty list is swapped for the shared EMPTY instance; with nothing to ask, capture
        // starts at once.
        if (permissionList.length <= 0) {
            permissionList = PermissionList.EMPTY;
        }
        if (permissionList.isEmpty()) startCapture();
        else {
            Object[] array = permissionList.toArray(new String[0]);
            audioPermissionLauncher.launch(array);
        }
    }

    public final void startCapture() {
        // AROUND mode needs no screen capture, so the stream starts and this activity finishes;
        // other modes first need MediaProjection consent.
        if (((DubConfig) SettingsStore.settingsState.getValue()).mode == ViewMode.AROUND) {
            StreamLauncher.start(this, 0, null);
            finish();
        } else {
            Intent captureIntent = this.getSystemService(MediaProjectionManager.class).createScreenCaptureIntent();
            captureLauncher.launch(captureIntent);
        }
    }

    /**
     * Field initializers register during construction, before the activity is STARTED, as
     * registerForActivityResult requires.
     */
    public final ResultLauncher audioPermissionLauncher =
            registerForActivityResult(new ResultContract(1), new LauncherCallback(
                    this, 0));

    public final ResultLauncher captureLauncher =
            registerForActivityResult(new ResultContract(2), new LauncherCallback(
                    this, 1));
}
