/*
 * Tests the licence client against a local server that records each request and can be told to
 * refuse with a code and message. Stored keys and tokens live in the "license" preferences, and
 * user choices live in SettingsStore. LicenseApi derives a gated copy of those settings that
 * switches off the Pro-only options whenever no Pro info is set. Refresh runs either on a thread
 * named "license-refresh" started by the app, which tests join before asserting, or directly
 * through LicenseRefresher. Token verification and the conversion of raw signatures into DER are
 * tested without any server.
 */
package app.language;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.dub.DubPhase;
import app.dub.DubState;

import com.mibevia.live.App;
import com.mibevia.live.service.DubService;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import servers.LicenseServer;

/** Licence restore, refresh and gating; no valid token exists, so Pro is only ever opened by the test itself. */
@RunWith(RobolectricTestRunner.class)
public class LicenseRefreshTest {
    /**
     * The DubConfig fields that must read false in the gated settings when Pro is not active.
     */
    static final List<String> GATED = Arrays.asList("karaoke", "liteMode", "shadowMode", "shadowAutoPause", "obsidianEnabled");
    /**
     * Every option is on, so the gating test can see exactly which fields gating turns off.
     */
    static final DubConfig ALL_ON = new DubConfig("k", "de", ViewMode.AROUND, true, 0.5F, true, true, 22F, true, true,
            true, true, true, true, true, "content://tree", true, true, "#t");

    LicenseServer server;
    App app;

    @Before
    public void setUp() throws Exception {
        server = new LicenseServer();
        System.setProperty("mibevia.licenseUrl", server.url());
        app = (App) RuntimeEnvironment.getApplication();
        // Creating the app starts a refresh. It is joined here so it cannot record a request
        // during a test.
        joinRefresh(); // the start's own refresh (no key stored)
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("mibevia.licenseUrl");
        server.stop();
    }

    static void joinRefresh() throws InterruptedException {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Waits up to 10 s for each refresh thread; a thread that has already ended returns at
            // once.
            if (t.getName().equals("license-refresh")) t.join(10_000);
        }
    }

    SharedPreferences licence() {
        return app.getSharedPreferences("license", 0);
    }

    @Test
    public void startRefreshPostsTheStoredKeyAndTheRefusalRemovesTheToken() throws Exception {
        licence().edit().putString("key", "PRO-KEY").putString("token", "not-a-token").commit();
        app.getSharedPreferences("settings", 0).edit().putBoolean("karaoke", true).putBoolean("shadowMode", true).commit();
        // onCreate runs again, so the start refresh sees the stored key and the unreadable token.
        app.onCreate();
        joinRefresh();

        assertEquals(1, server.requests.size());
        JSONObject request = server.requests.get(0);
        assertEquals("/api/license/refresh", request.getString("path"));
        JSONObject body = request.getJSONObject("body");
        assertEquals("PRO-KEY", body.getString("key"));
        assertEquals(LicenseApi.getDeviceId(), body.getString("deviceId"));
        assertEquals("android", body.getString("platform"));
        // The stored token is removed and Pro info is cleared.
        assertFalse(licence().contains("token"));
        assertNull(LicenseApi.proInfo.getValue());
        DubConfig user = (DubConfig) SettingsStore.settingsFlow.getValue();
        DubConfig gated = (DubConfig) LicenseApi.settings.getValue();
        // The user's saved choices are kept; only the gated view turns karaoke and shadowMode off.
        assertTrue(user.karaoke && user.shadowMode);
        assertFalse(gated.karaoke || gated.shadowMode);
    }

    @Test
    public void refreshAsksOnlyWithAKeyNearExpiryAndOnlyRefusalCodesEndPro() throws Exception {
        LicenseRefresher refresh = new LicenseRefresher(1);
        long day = 24L * 60 * 60 * 1000;
        ProInfo pro = new ProInfo("pro", null, System.currentTimeMillis() + 30 * day);
        LicenseApi.proInfoState.setValue(pro);
        SettingsStore.updateSettings(c -> ALL_ON);
        licence().edit().putString("token", "stored").commit();
        // No request is sent without a key.
        refresh.execute(); // no key
        licence().edit().putString("key", "PRO-KEY").commit();
        // No request is sent when the token has 30 days left.
        refresh.execute(); // token good for 30 days
        assertEquals(0, server.requests.size());

        pro = new ProInfo("pro", null, System.currentTimeMillis() + day);
        LicenseApi.proInfoState.setValue(pro);
        server.refuseWith("rate_limited", "Try later.");
        // With one day left a refresh is sent. rate_limited keeps both the token and the Pro info.
        refresh.execute();
        assertEquals(1, server.requests.size());
        assertEquals("stored", licence().getString("token", null));
        assertSame(pro, LicenseApi.proInfo.getValue());

        server.refuseWith("device_removed", "This device was removed.");
        // device_removed ends Pro: the token and Pro info are cleared and the gated settings
        // switch karaoke off.
        refresh.execute();
        assertEquals(2, server.requests.size());
        assertFalse(licence().contains("token"));
        assertNull(LicenseApi.proInfo.getValue());
        assertFalse(((DubConfig) LicenseApi.settings.getValue()).karaoke);
    }

    @Test
    public void gatingClearsExactlyTheProSettingsOnEveryChange() throws Exception {
        LicenseApi.proInfoState.setValue(null);
        SettingsStore.updateSettings(c -> ALL_ON);
        DubConfig gated = (DubConfig) LicenseApi.settings.getValue();
        // Checks every public instance field of DubConfig: a gated name must be false, and any
        // other must keep the value it has in ALL_ON.
        for (Field f : DubConfig.class.getFields()) {
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
            assertEquals(f.getName(), GATED.contains(f.getName()) ? Boolean.FALSE : f.get(ALL_ON), f.get(gated));
        }
        LicenseApi.proInfoState.setValue(new ProInfo("pro", null, System.currentTimeMillis() + 60_000));
        SettingsStore.updateSettings(c -> c);
        // With Pro active, the gated settings are the very same object as the user's settings, not
        // a copy.
        assertSame(ALL_ON, LicenseApi.settings.getValue());
    }

    static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    @Test
    public void verifyTokenRefusesMalformedAndBadlySignedTokens() throws Exception {
        String header = b64("{\"alg\":\"ES256\"}".getBytes(StandardCharsets.UTF_8));
        String payload = b64(new JSONObject().put("exp", System.currentTimeMillis() / 1000 + 3600).put("pf", "android")
                .put("dev", LicenseApi.getDeviceId()).put("plan", "pro").toString().getBytes(StandardCharsets.UTF_8));
        byte[] signature = new byte[64];
        for (int i = 0; i < 64; i++) signature[i] = (byte) (i + 1);
        // Null, blank, two-part, 63-byte-signature and wrongly signed tokens all verify to null.
        assertNull(LicenseApi.verifyToken(null));
        assertNull(LicenseApi.verifyToken(" "));
        assertNull(LicenseApi.verifyToken(header + "." + payload));
        assertNull(LicenseApi.verifyToken(header + "." + payload + "." + b64(new byte[63])));
        assertNull(LicenseApi.verifyToken(header + "." + payload + "." + b64(signature)));
    }

    @Test
    public void derSignatureStripsLeadingZerosAndKeepsIntegersPositive() throws Exception {
        byte[] raw = new byte[64];
        Arrays.fill(raw, 0, 32, (byte) 1);
        // r is bytes 0 to 31, all 1 except a leading 0x80. Its high bit is set, so a 0x00 is
        // added, making r 33 bytes.
        raw[0] = (byte) 0x80; // r: high bit set, gains a 0x00
        // s is bytes 32 to 63: 30 zero bytes, then 0x85 and 5. Stripped, it is 85 05, and with the
        // added 0x00 it becomes 00 85 05, 3 bytes.
        raw[62] = (byte) 0x85; // s: 30 zero bytes stripped, then gains a 0x00
        raw[63] = 5;
        byte[] r = new byte[33];
        Arrays.fill(r, 2, 33, (byte) 1);
        r[1] = (byte) 0x80;
        byte[] expected = new byte[4 + 33 + 2 + 3];
        expected[0] = 0x30;
        // Sequence length: 2 + 33 for r plus 2 + 3 for s = 40, for 42 bytes in all.
        expected[1] = 40;
        expected[2] = 2;
        expected[3] = 33;
        System.arraycopy(r, 0, expected, 4, 33);
        System.arraycopy(new byte[]{2, 3, 0, (byte) 0x85, 5}, 0, expected, 37, 5);
        assertArrayEquals(expected, LicenseApi.toDerSignature(raw));
        // A raw signature must be 64 bytes; 63 bytes throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> LicenseApi.toDerSignature(new byte[63]));
    }

    @Test
    public void errorBannerActionClearsOnlyAStoppedSessionsError() {
        DubService.state.setValue(new DubState(DubPhase.RECONNECTING, "Network lost", 5L, 0));
        new LicenseRefresher(3).execute();
        // A RECONNECTING session is still running, so its message is left alone.
        assertEquals(DubPhase.RECONNECTING, ((DubState) DubService.state.getValue()).getPhase());
        DubService.state.setValue(new DubState(DubPhase.ERROR, "Key refused", 5L, 0));
        new LicenseRefresher(3).execute();
        DubState state = (DubState) DubService.state.getValue();
        // A stopped session in ERROR goes back to IDLE with its message cleared.
        assertEquals(DubPhase.IDLE, state.getPhase());
        assertNull(state.message);
    }
}
