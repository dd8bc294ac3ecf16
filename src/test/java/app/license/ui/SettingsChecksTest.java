/*
 * Drives three settings-screen coroutines directly on the test thread, with system properties
 * pointing the key check and licence calls at local test servers. Each helper builds a coroutine
 * with a null continuation, runs its body once with Unit and hands back the returned value, which
 * the test compares with a UiResult or an ErrorState. The @After method clears both URL properties
 * and the shared Pro info, so one test's server address or licence cannot leak into the next.
 */
package app.license.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.language.DubConfig;
import app.language.ErrorState;
import app.language.LicenseApi;
import app.language.ProInfo;
import app.language.SettingsStore;
import com.mibevia.live.R;
import kotlin.Unit;
import runtime.StateValue;
import servers.LicenseServer;
import servers.ModelServer;

/** The settings screen's branches: the key check's reply mapping, activation's refusals, deactivation's clean-up. */
@RunWith(RobolectricTestRunner.class)
public class SettingsChecksTest {
    @After
    public void forgetServers() {
        // System properties are global to the JVM, so a later test would otherwise reach this
        // test's stopped server.
        System.clearProperty("mibevia.textModelUrl");
        System.clearProperty("mibevia.licenseUrl");
        LicenseApi.proInfoState.setValue(null);
    }

    /**
     * Runs the key check's body once for the given key and returns what it yields.
     */
    private static Object check(String key) {
        return new KeyValidationCoroutine(key, null).invokeSuspend(Unit.INSTANCE);
    }

    @Test
    public void keyCheckMapsEachReply() throws Exception {
        ModelServer model = new ModelServer();
        System.setProperty("mibevia.textModelUrl", model.url());
        // A reachable model that accepts the key maps to key_valid, with 0 in the second field and
        // true in the third.
        assertEquals(new UiResult(R.string.key_valid, 0, true), check("k1"));
        // A 400, 401 or 403 with no body message all map to the same key_invalid result.
        for (int status : new int[] {400, 401, 403}) {
            model.fail(status, null);
            assertEquals(new UiResult(R.string.key_invalid, 0, false), check("k1"));
        }
        // A region message overrides the status: with it, both a 400 and a 403 map to
        // key_region_blocked instead of key_invalid.
        model.fail(400, "User location is not supported for the API use.");
        assertEquals(new UiResult(R.string.key_region_blocked, 0, false), check("k1"));
        model.fail(403, "Not available in this Region");
        assertEquals(new UiResult(R.string.key_region_blocked, 0, false), check("k1"));
        model.fail(404, null);
        assertEquals(new UiResult(R.string.key_model_unavailable, 0, false), check("k1"));
        // Among the failures checked, 429 is the one whose third field is true, like the success
        // case.
        model.fail(429, null);
        assertEquals(new UiResult(R.string.key_rate_limited, 0, true), check("k1"));
        // An unlisted status falls through to key_unexpected and carries the status itself, here
        // 500, in the second field.
        model.fail(500, null);
        assertEquals(new UiResult(R.string.key_unexpected, 500, false), check("k1"));
        // With the server stopped the request cannot connect, which maps to key_network_error.
        model.stop();
        assertEquals(new UiResult(R.string.key_network_error, 0, false), check("k1"));
    }

    /**
     * Wraps the key in a StateValue, builds the activation with no continuation and returns the
     * result of the call.
     */
    private static Object activate(String key) {
        return new ActivateLicense(new StateValue(key), null).l(Unit.INSTANCE);
    }

    @Test
    public void refusedActivationStoresNothing() throws Exception {
        LicenseServer licence = new LicenseServer();
        System.setProperty("mibevia.licenseUrl", licence.url());
        // The key is sent trimmed and upper-cased, " ab-12 " reaching the server as "AB-12", and
        // the server's refusal message comes back in the ErrorState.
        licence.refuseWith("revoked", "This licence was revoked.");
        assertEquals(new ErrorState("This licence was revoked."), activate(" ab-12 "));
        assertEquals("AB-12", licence.requests.get(0).getJSONObject("body").getString("key"));
        // A blank refusal message gives an ErrorState with a null message rather than the blank
        // string.
        licence.refuseWith("expired", " ");
        assertEquals(new ErrorState(null), activate("ab-12"));
        licence.stop();
        assertEquals(new ErrorState(null), activate("ab-12"));
        // After three failed activations no token, key or Pro info has been stored.
        assertNull(LicenseApi.prefs.getString("token", null));
        assertNull(LicenseApi.prefs.getString("key", null));
        assertNull(LicenseApi.proInfo.getValue());
    }

    @Test
    public void deactivationClearsKeyTokenAndProSettings() throws Exception {
        LicenseServer licence = new LicenseServer();
        System.setProperty("mibevia.licenseUrl", licence.url());
        SharedPreferences prefs = LicenseApi.prefs;
        // Seeds a stored key and token and a Pro licence expiring one minute ahead, so the gated
        // settings can expose lite mode before deactivation.
        prefs.edit().putString("key", "AB-12").putString("token", "stored").commit();
        LicenseApi.proInfoState.setValue(new ProInfo("pro", null, System.currentTimeMillis() + 60_000));
        SettingsStore.updateSettings(new StateUpdater(5, true));
        assertEquals(true, ((DubConfig) LicenseApi.settings.getValue()).liteMode);
        // Deactivation posts the stored key to the deactivate path, then clears the key, the token
        // and the Pro info.
        new DeactivateLicense(2, null).l(Unit.INSTANCE);
        assertEquals("/api/license/deactivate", licence.requests.get(0).getString("path"));
        assertEquals("AB-12", licence.requests.get(0).getJSONObject("body").getString("key"));
        assertNull(prefs.getString("key", null));
        assertNull(prefs.getString("token", null));
        assertNull(LicenseApi.proInfo.getValue());
        // Only the gated copy loses lite mode; the stored choice in settingsFlow stays true.
        assertFalse(((DubConfig) LicenseApi.settings.getValue()).liteMode);
        assertEquals(true, ((DubConfig) SettingsStore.settingsFlow.getValue()).liteMode);
        licence.stop();
    }
}
