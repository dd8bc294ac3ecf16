/*
 * Walks the settings screen of a freshly started MainActivity against local model and licence
 * servers. It types and clicks on the ComposeView tree and checks both the screen text and the
 * stored SharedPreferences. The steps depend on their order: the API key is checked against the
 * model server, then the licence key against the licence server. Next the pro state is set by hand
 * so the gated notes card appears, and finally an option is toggled and back returns to the main
 * screen. Server URLs and pro state are process-wide, so finally resets them.
 */
package screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import app.language.LicenseApi;
import app.language.ProInfo;
import com.mibevia.live.MainActivity;
import com.mibevia.live.R;
import platform.ComposeView;
import servers.LicenseServer;
import servers.ModelServer;

/** The settings screen (issue 8) as a user runs it on a fresh start: key, licence, notes folder, an option, back. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * Polls the composed tree's text dump up to 500 times, about 5 s, idling the main looper
     * between tries. On failure the message holds the wanted text and the last dump.
     */
    private static void await(ComposeView screen, String text) throws InterruptedException {
        for (int i = 0; i < 500 && !screen.dump().contains(text); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(text + "\n" + screen.dump(), screen.dump().contains(text));
    }

    @Test
    public void freshStartSettingsWorkAndLeadBack() throws Exception {
        ModelServer model = new ModelServer();
        LicenseServer licence = new LicenseServer();
        System.setProperty("mibevia.textModelUrl", model.url());
        System.setProperty("mibevia.licenseUrl", licence.url());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            SharedPreferences prefs = activity.getSharedPreferences("settings", 0);
            ComposeView screen = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            // The key is typed with spaces around it. The saved value and the key sent to the
            // model server are both "k1", so it is trimmed before use.
            screen.type(activity.getString(R.string.hint_api_key), " k1 ");
            screen.click(activity.getString(R.string.key_save_check));
            await(screen, activity.getString(R.string.key_valid));
            assertEquals("k1", prefs.getString("apiKey", null));
            assertEquals("k1", model.requests.get(0).getString("key"));

            // " abc-1" reaches the server as "ABC-1", trimmed and uppercased. The server finds no
            // match, so proInfo stays null.
            screen.type(activity.getString(R.string.hint_licence_key), " abc-1");
            screen.click(activity.getString(R.string.pro_activate));
            await(screen, "No licence matches this key.");
            assertEquals("ABC-1", licence.requests.get(0).getJSONObject("body").getString("key"));
            assertNull(LicenseApi.proInfo.getValue());

            // Behind the gate: the notes-folder card through the system folder picker.
            LicenseApi.proInfoState.setValue(new ProInfo("pro", null, System.currentTimeMillis() + 60_000));
            // Setting the pro state directly, valid for one minute, unlocks the gated card without
            // a real licence.
            await(screen, activity.getString(R.string.notes_choose_folder));
            screen.click(activity.getString(R.string.notes_choose_folder));
            ShadowActivity shadow = Shadows.shadowOf(activity);
            Intent picker = shadow.getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
            // Any tree URI will do. The picked folder is stored as given and marked enabled, and
            // its permission is persisted, which gives exactly one persisted grant.
            Uri folder = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ANotes");
            shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(folder));
            // Idling lets the result handler's writes finish before prefs are read.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(folder.toString(), prefs.getString("obsidianUri", null));
            assertTrue(prefs.getBoolean("obsidianEnabled", false));
            assertEquals(1, activity.getContentResolver().getPersistedUriPermissions().size());
            await(screen, activity.getString(R.string.notes_change_folder));

            // The toggle writes its preference at once, so it is read back without waiting.
            screen.toggle(activity.getString(R.string.echo_target_title));
            assertTrue(prefs.getBoolean("echoTarget", false));
            screen.click(activity.getString(R.string.settings_back));
            // Getting back is confirmed by the main screen's Start text reappearing.
            await(screen, "Start");
        } finally {
            LicenseApi.proInfoState.setValue(null);
            System.clearProperty("mibevia.textModelUrl");
            System.clearProperty("mibevia.licenseUrl");
            model.stop();
            licence.stop();
        }
    }
}
