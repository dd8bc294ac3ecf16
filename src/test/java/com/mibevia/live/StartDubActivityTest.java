/*
 * Drives StartDubActivity through its start checks: with no key it sends the user to MainActivity
 * with open_settings and finishes, while in PHONE mode it asks for the permissions not yet
 * granted, then for screen-capture consent, and starts DubService only once consent comes back.
 * Permission and consent results are fed back by hand through Robolectric's shadows, and the tests
 * read the started activity and service intents.
 */
package com.mibevia.live;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.language.ViewMode;

import com.mibevia.live.service.DubService;
import com.mibevia.live.service.DubServiceTest;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Start dubbing: key check, permissions, screen-capture consent (PHONE), the service started with the consent. */
@RunWith(RobolectricTestRunner.class)
public class StartDubActivityTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void withoutAKeyTheUserIsSentToSettings() {
        StartDubActivity activity = Robolectric.buildActivity(StartDubActivity.class).setup().get();
        assertEquals(app.getString(2131361836), ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("open_settings", false));
        assertTrue(activity.isFinishing());
        // No service is started without a key.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void phoneModeAsksForTheMicrophoneThenScreenCaptureConsent() {
        // PHONE-mode settings from the shared DubServiceTest helper, enough for the key check to
        // pass.
        DubServiceTest.settings(ViewMode.PHONE, false);
        StartDubActivity refused = Robolectric.buildActivity(StartDubActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(refused).getLastRequestedPermission();
        // With nothing granted, the microphone and notification permissions are requested
        // together.
        assertArrayEquals(new String[] {"android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS"}, request.requestedPermissions);
        // Denying both, -1 each, finishes the activity.
        refused.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1, -1});
        assertTrue(refused.isFinishing());

        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        StartDubActivity activity = Robolectric.buildActivity(StartDubActivity.class).setup().get();
        request = shadowOf(activity).getLastRequestedPermission();
        // With the microphone already granted only notifications are requested, and denying them
        // still leads on to the consent request.
        assertArrayEquals(new String[] {"android.permission.POST_NOTIFICATIONS"}, request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1});
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        // No service is started until consent returns.
        assertNull(shadowOf(app).getNextStartedService());
        Intent token = new Intent("projection-token");
        // RESULT_OK with a data intent starts DubService with ACTION_START, the result code and
        // that same intent as extras, then finishes the activity.
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, token);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(DubService.ACTION_START, start.getAction());
        assertEquals(Activity.RESULT_OK, start.getIntExtra(DubService.EXTRA_RESULT_CODE, 0));
        assertEquals("projection-token", ((Intent) start.getParcelableExtra(DubService.EXTRA_DATA_INTENT)).getAction());
        assertTrue(activity.isFinishing());
    }
}
