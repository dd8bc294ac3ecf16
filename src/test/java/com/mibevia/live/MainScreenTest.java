/*
 * Runs App.onCreate over prefilled preferences in the "settings" file to act as a restart, then
 * launches MainActivity and inspects its ComposeView through the text dump it produces.
 * Interaction goes through the view's toggle and click by label, and each check idles the main
 * looper first so recomposition has happened. Besides the UI path, the tests check the target
 * language picked from the device locale and the split between stored settings in SettingsStore
 * and the gated copy in LicenseApi, which hides Pro options without a licence.
 */
package com.mibevia.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.dub.DubPhase;
import app.dub.DubState;
import app.language.DubConfig;
import app.language.LicenseApi;
import app.language.SettingsStore;
import com.mibevia.live.service.DubService;
import platform.ComposeView;

/** App start and the main screen (issue 7): through the app, then the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    /**
     * The same preferences the app reads in onCreate; tests write here to set the values an
     * earlier run would have left.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("settings", 0);

    /** Stores values as a previous run would and starts the app again over them. */
    private void restart(String key, boolean lite) {
        // commit writes synchronously, so the values are in place before onCreate reads them.
        prefs.edit().putString("apiKey", key).putBoolean("liteMode", lite).commit();
        app.onCreate();
    }

    private static ComposeView launch() {
        // setup takes the activity to resumed, and idling the main looper lets the first
        // composition finish before the root view is taken.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static boolean buttonDisabled(ComposeView screen, String label) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // (?s) lets .* cross lines, so the pattern finds a "(disabled)" marker at a line end
        // followed by the button's text line at any indent.
        return screen.dump().matches("(?s).*\\(disabled\\)\n *Text \"" + label + "\".*");
    }

    @Test
    public void storedKeyOpensMainScreenAndAChangeIsStoredAndShown() {
        restart("k1", false);
        ComposeView screen = launch();
        assertFalse(buttonDisabled(screen, app.getString(R.string.button_start)));
        // Toggling writes both to preferences and to the gated settings, and after idling the
        // switch shows the new value.
        screen.toggle("Dubbed audio");
        assertFalse(prefs.getBoolean("dubAudio", true));
        assertFalse(((DubConfig) LicenseApi.settings.getValue()).dubAudio);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.dump().contains("Switch [Dubbed audio] = false"));
        screen.click("Around me");
        // The mode is stored by its enum name.
        assertEquals("AROUND", prefs.getString("mode", null));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.dump().contains("Button \"Around me\" = true"));
    }

    @Test
    public void deviceLocaleGivesTargetLanguageWhenNoneIsStored() {
        Locale before = Locale.getDefault();
        // Each case is language, region, script and expected target: legacy codes in and iw give
        // id and he, Portuguese keeps its region, Chinese picks Hant or Hans by region or script,
        // no gives nb, tl gives fil and an unknown language falls back to en.
        String[][] cases = {{"in", "", "", "id"}, {"iw", "", "", "he"}, {"pt", "PT", "", "pt-PT"}, {"pt", "BR", "", "pt-BR"},
                {"zh", "TW", "", "zh-Hant"}, {"zh", "", "Hant", "zh-Hant"}, {"zh", "CN", "", "zh-Hans"}, {"no", "", "", "nb"},
                {"tl", "", "", "fil"}, {"xx", "", "", "en"}};
        try {
            for (String[] c : cases) {
                Locale.setDefault(new Locale.Builder().setLanguage(c[0]).setRegion(c[1]).setScript(c[2]).build());
                app.onCreate();
                // The message joins language, region and script so a failure names the locale.
                assertEquals(c[0] + "_" + c[1] + c[2], c[3], ((DubConfig) SettingsStore.settingsFlow.getValue()).targetLang);
            }
            // A stored targetLang wins over the locale.
            prefs.edit().putString("targetLang", "fa").commit();
            app.onCreate();
            assertEquals("fa", ((DubConfig) SettingsStore.settingsFlow.getValue()).targetLang);
        } finally {
            // The default locale is JVM-wide, so it is restored even when an assertion fails.
            Locale.setDefault(before);
        }
    }

    /** Started without a licence: the gated copy has the Pro settings off, and the screen's Pro switch leads to Settings. */
    @Test
    public void proSettingsAreGatedFromStartWithoutLicence() {
        restart("k1", true);
        // The stored liteMode stays true while the gated copy reads false without a licence.
        assertTrue(((DubConfig) SettingsStore.settingsFlow.getValue()).liteMode);
        assertFalse(((DubConfig) LicenseApi.settings.getValue()).liteMode);
        ComposeView screen = launch();
        assertTrue(screen.dump().contains("Switch [Lite mode] = false"));
        // Toggling the gated switch opens Settings instead and leaves the stored value true.
        screen.toggle("Lite mode");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.dump().contains("Text \"" + app.getString(R.string.settings_title) + "\""));
        assertTrue(prefs.getBoolean("liteMode", false));
    }

    /** Start is disabled without a key; the mode selector is disabled while a session runs. */
    @Test
    public void controlsAreDisabledWithoutKeyOrWhileActive() {
        ComposeView screen = launch();
        // Without a stored key the launch shows Settings, so the test goes back to reach the main
        // screen, whose start button reads button_need_key and is disabled.
        screen.click(app.getString(R.string.settings_back));
        assertTrue(buttonDisabled(screen, app.getString(R.string.button_need_key)));
        // A LIVE phase marks a session as running; the finally block restores IDLE because
        // DubService.state is static and shared by every test.
        DubService.state.setValue(new DubState(DubPhase.LIVE, null, 1L, 2));
        try {
            restart("k1", false);
            String shown = launch().dump();
            // Both mode buttons are disabled, and Phone is still shown as selected.
            assertTrue(shown.contains("Button \"Phone\" = true (click) (disabled)"));
            assertTrue(shown.contains("Button \"Around me\" (click) (disabled)"));
        } finally {
            DubService.state.setValue(new DubState(DubPhase.IDLE, null, 0L, 67));
        }
    }
}
