/*
 * Exercises the session note writer end to end: a local documents provider serves a temporary
 * folder under a tree URI with a persisted write grant, and system properties point the live
 * session and the text model at local servers. Tests either start DubService with Pro unlocked and
 * feed it text through its pending buffers, or build a SessionNoteWriter directly and run its
 * flush tasks by hand. Notes land under "Live translation/Sessions" in the folder and are read
 * back as UTF-8 text. The @After method resets the service phase, Pro info and settings, since
 * that static state is shared by every test.
 */
package app.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import app.dub.DubPhase;
import app.dub.DubState;
import app.dub.PlaybackController;
import app.dub.ServiceActionCallback;
import app.language.DubConfig;
import app.language.LicenseApi;
import app.language.ProInfo;
import app.language.SettingsStore;
import app.language.ViewMode;
import app.util.ActionCallback;
import com.mibevia.live.service.DubService;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ContentProviderController;
import servers.LiveServer;
import servers.LocalDocumentsProvider;
import servers.ModelServer;

/** Session notes written through the stand-in documents provider into a local folder. */
@RunWith(RobolectricTestRunner.class)
public class SessionNotesTest {
    /**
     * Authority the provider is registered under; the tree URI is built from it.
     */
    static final String AUTHORITY = "stand.in.documents";
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    final Application app = RuntimeEnvironment.getApplication();
    final LiveServer live = new LiveServer();
    final ModelServer model = new ModelServer();
    /**
     * Every message the writer passes to its error sink, so a test can assert none or exactly one
     * arrived.
     */
    final List<Object> errors = new ArrayList<>();
    final ActionCallback sink = new ActionCallback(0) {
        @Override
        public Object invoke(Object message) {
            errors.add(message);
            return null;
        }
    };
    Uri tree;

    @Before
    public void folderChosen() {
        // Registers the provider over the temporary folder and persists a write grant on its tree;
        // without a grant the service creates no writer, as the last test shows.
        ContentProviderController.of(new LocalDocumentsProvider(folder.getRoot())).create(AUTHORITY);
        tree = LocalDocumentsProvider.treeUri(AUTHORITY);
        app.getContentResolver().takePersistableUriPermission(tree, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        live.chunksPerTurn = Integer.MAX_VALUE; // the session's text comes from the test
        System.setProperty("mibevia.liveUrl", live.wsUrl());
        System.setProperty("mibevia.textModelUrl", model.url());
    }

    @After
    public void stopServers() throws Exception {
        live.stop();
        model.stop();
        System.clearProperty("mibevia.liveUrl");
        System.clearProperty("mibevia.textModelUrl");
        // Resets shared static state to an idle phase, no Pro info and default settings, then
        // recomputes the gated settings from them.
        DubService.state.setValue(new DubState(DubPhase.IDLE, null, 0L, 67));
        LicenseApi.proInfoState.setValue(null);
        SettingsStore.settingsState.setValue(new DubConfig());
        LicenseApi.refreshSettings();
    }

    static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** Notes are Pro: the test opens the gate itself, then starts the service as StreamLauncher does. */
    DubService start(String folderUri) {
        // Settings with the given notes folder and the tags "Big Words, #français" plus a
        // punctuation-only line, which the first test expects as Big_Words and français with the
        // punctuation dropped.
        SettingsStore.settingsState.setValue(new DubConfig("key", "fr", ViewMode.AROUND, true, 1f, false, false, 18f,
                false, false, false, false, false, false, false, folderUri, true, true, "Big Words, #français\n!!"));
        // A Pro licence valid for one day, 86,400,000 ms, then a refresh so the gated settings
        // keep the notes options.
        LicenseApi.proInfoState.setValue(new ProInfo("pro", null, System.currentTimeMillis() + 86_400_000L));
        LicenseApi.refreshSettings();
        // Starts the service with ACTION_START through the Robolectric lifecycle and returns the
        // running instance.
        return Robolectric.buildService(DubService.class, new Intent(app, DubService.class)
                .setAction(DubService.ACTION_START)).create().startCommand(0, 1).get();
    }

    static void say(DubService service, String source, String translation) {
        // Appending under the service's lock adds the text to both pending buffers as one step.
        synchronized (service.lock) {
            service.pendingSource.append(source);
            service.pendingTranslation.append(translation);
        }
        service.sourceQueue.append(source); // as the live session does; the poll times its flush from it
    }

    /**
     * Builds a writer over a bare created service with language fr, source "Phone audio" and the
     * tag "label"; the summary test passes true here and expects model requests and a summary, the
     * plain test passes false and gets neither.
     */
    SessionNoteWriter writer(String treeUri, boolean aiNotes) {
        DubService service = Robolectric.buildService(DubService.class).create().get();
        return new SessionNoteWriter(service, treeUri, "key", "fr", "Phone audio", Arrays.asList("label"), aiNotes,
                new ServiceActionCallback(0, service), sink);
    }

    static void drain(SessionNoteWriter writer) throws Exception {
        // An empty task on the writer's scheduler, awaited for up to 10 s, serves as a barrier
        // before a test runs a flush by hand.
        writer.scheduler.submit(() -> { }).get(10, TimeUnit.SECONDS);
    }

    File sessionNote() {
        // Fails unless the Sessions folder holds exactly one note, then returns it.
        File[] notes = new File(folder.getRoot(), "Live translation/Sessions").listFiles();
        assertEquals(1, notes.length);
        return notes[0];
    }

    @Test
    public void sessionTextBecomesTheFinishedNote() throws Exception {
        DubService service = start(tree.toString());
        SessionNoteWriter writer = service.translationSession;
        // The word glaciers appears twice, making it the most frequent word and the first in the
        // title.
        say(service, "Glaciers carve valleys over glaciers time", "Les glaciers creusent des vallées");
        new PlaybackController(service, 0).refresh(); // the turn completes
        // A second turn with no translation stays pending until the poll flushes it.
        say(service, "Valleys remain after glaciers melt", "");
        // At 2 s of idle the text is still pending; the next 1.2 s crosses the 3 s mark.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(2000, TimeUnit.MILLISECONDS);
        assertTrue(service.pendingSource.length() > 0);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(1200, TimeUnit.MILLISECONDS); // the poll flushes after 3 s idle
        assertEquals(0, service.pendingSource.length());
        // Stopping the service finishes the note; waiting for the scheduler to terminate means the
        // final write is on disk before it is read.
        service.onStartCommand(new Intent(app, DubService.class).setAction(DubService.ACTION_STOP), 0, 2);
        assertTrue(writer.scheduler.awaitTermination(20, TimeUnit.SECONDS));
        // Runs anything the finish posted to the main looper before the notification is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        String title = "Glaciers Valleys Carve"; // the model stand-in's title: the most frequent words
        File file = sessionNote();
        // The file name is the start time as year-month-day hour-minute followed by the title.
        assertTrue(file.getName(), file.getName().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d-\\d\\d " + title + "\\.md"));
        String note = read(file);
        assertTrue(note, note.startsWith("---\ntype: pazhvak-session\ndate: "));
        // Tags are Live_translation, the cleaned settings tags, then lower-cased words taken from
        // the text.
        assertTrue(note, note.contains("\nduration_min: 1\ntranslate_to: fr\nsource: Around me\ntags:\n  - Live_translation\n"
                + "  - Big_Words\n  - français\n  - glaciers\n  - valleys\n"));
        // With no model summary, the summary line names the target language and counts the two
        // transcript lines.
        assertTrue(note, note.contains("---\n\n# " + title + "\n\n> [!summary] Summary\n> [Français (fr)] 2 lines"));
        assertTrue(note, note.contains("**Key concepts:** [[Glaciers]] · [[Valleys]] · [[Carve]] · "));
        assertTrue(note, note.contains("**Topic:** [[Live translation]]\n\n## Transcript\n\n- `"));
        assertTrue(note, note.contains("` Glaciers carve valleys over glaciers time\n  - Les glaciers creusent des vallées\n- `"));
        assertTrue(note, note.endsWith("` Valleys remain after glaciers melt\n"));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Notification 8 shows the final title.
        assertEquals(title, Shadows.shadowOf(notifications).getNotification(8).extras.getString("android.text"));

        // The hub note is written once; flashcards append to their note.
        File hub = new File(folder.getRoot(), "Live translation/Live translation.md");
        // Pre-filling the hub with "kept" lets the test detect any rewrite by the saves below.
        Files.write(hub.toPath(), "kept".getBytes(StandardCharsets.UTF_8));
        // The line break inside the first entry becomes a space on the card, giving "Bonjour à
        // tous :: Hello".
        new EntrySaveTask(writer, new ServiceActionCallback(1, service), "Bonjour\nà tous", "Hello").run();
        new EntrySaveTask(writer, new ServiceActionCallback(1, service), "Merci", "Thanks").run();
        assertEquals("kept", read(hub));
        String cards = read(new File(folder.getRoot(), "Live translation/Flashcards.md"));
        assertTrue(cards, cards.startsWith("---\ntype: pazhvak-shadowing\ntags:\n  - Live_translation\n  - Flashcards\n"));
        assertTrue(cards, cards.contains("\n\nBonjour à tous :: Hello\n<!-- "));
        // Each card is followed by an HTML comment ending in a wiki link to the session note's
        // name, and cards are separated by a blank line.
        assertTrue(cards, cards.contains(" · [[" + file.getName().replace(".md", "") + "]] -->\n\nMerci :: Thanks\n<!-- "));
    }

    @Test
    public void emptyEntriesDroppedAndThePlainNoteKeepsItsName() throws Exception {
        SessionNoteWriter writer = writer(tree.toString(), false);
        // An entry blank on both sides is dropped.
        writer.addEntry("  ", "\n");
        // When the translation equals the trimmed source, only the source is written, as the
        // note's last line shows.
        writer.addEntry(" Same words ", "Same words");
        // Moving the start back 150 s, 2.5 minutes, makes the note show duration_min: 2.
        writer.startTime.setTime(writer.startTime.getTime() - 150_000L);
        drain(writer);
        new SessionFlushTask(writer, 0).run(); // the 30 s rewrite
        assertFalse(writer.ready);
        String note = read(sessionNote());
        // Without AI notes the heading is "Session at" and there is no summary callout.
        assertTrue(note, note.contains("\nduration_min: 2\ntranslate_to: fr\nsource: Phone audio\ntags:\n  - Live_translation\n"
                + "  - label\n---\n\n# Session at "));
        assertFalse(note, note.contains("[!summary]"));
        assertTrue(note, note.endsWith("` Same words\n"));
        // Once stopped is set, a late entry is not added and the final flush shuts the scheduler
        // down.
        writer.stopped = true;
        writer.addEntry("late", "");
        // Flush task 1 is the final write and 0 the periodic one, as the two error messages in the
        // last test show.
        new SessionFlushTask(writer, 1).run();
        assertEquals(1, writer.entries.size());
        assertTrue(writer.scheduler.isShutdown());
        // With no model title the file keeps sessionFileName, and the notification shows that name
        // without ".md".
        assertEquals(writer.sessionFileName, sessionNote().getName());
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertEquals(writer.sessionFileName.replace(".md", ""),
                Shadows.shadowOf(notifications).getNotification(8).extras.getString("android.text"));
        assertTrue(errors.isEmpty());
    }

    @Test
    public void summaryTagsConceptsAndTitleAreCleaned() throws Exception {
        // The title holds every character the file name must lose and runs past sixty characters.
        String title = "Rivers: a/b? <c> | d # [e] ^ f and a tail that runs well past sixty characters";
        JSONObject meta = new JSONObject().put("title", title).put("summary", "Line one\nLine two")
                .put("tags", new JSONArray().put("Big Idea").put("!!!").put("label"))
                .put("concepts", new JSONArray().put("[[Delta]]").put("#^"));
        // A thought part comes first, then the metadata as JSON in a fenced block; the note only
        // comes out right if the thought is skipped and the fence removed.
        JSONArray parts = new JSONArray().put(new JSONObject().put("text", "thinking").put("thought", true))
                .put(new JSONObject().put("text", "```json\n" + meta + "\n```"));
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(404).setBody("{}")); // the first model is missing: next model
        server.enqueue(new MockResponse().setBody(new JSONObject().put("candidates", new JSONArray()
                .put(new JSONObject().put("content", new JSONObject().put("parts", parts)))).toString()));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("mibevia.textModelUrl", "http://127.0.0.1:" + server.getPort());
        SessionNoteWriter writer = writer(tree.toString(), true);
        writer.addEntry("Rivers carry sand", "Les rivières portent du sable");
        drain(writer);
        new SessionFlushTask(writer, 1).run();
        server.shutdown();
        // Two requests: the 404 and the one sent to the next model.
        assertEquals(2, server.getRequestCount());
        File file = sessionNote();
        // In the file name each of : / ? < > | # [ ] ^ becomes a space and the title is cut to 60
        // characters, while the heading and notification keep it whole.
        assertTrue(file.getName(), file.getName().endsWith(" Rivers  a b   c    d    e    f and a tail that runs well pas.md"));
        String note = read(file);
        // Model tags are cleaned: "Big Idea" becomes Big_Idea, "!!!" is dropped and "label",
        // already a settings tag, is not repeated; concepts lose their brackets, "#^" is dropped
        // and each summary line gets a "> " prefix.
        assertTrue(note, note.contains("tags:\n  - Live_translation\n  - label\n  - Big_Idea\n---\n\n# " + title
                + "\n\n> [!summary] Summary\n> Line one\n> Line two\n\n**Key concepts:** [[Delta]]\n**Topic:**"));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertEquals(title, Shadows.shadowOf(notifications).getNotification(8).extras.getString("android.text"));
    }

    @Test
    public void writeFailuresReachTheErrorSink() throws Exception {
        String unserved = "content://no.such.provider/tree/root";
        DubService ungranted = start(unserved);
        assertEquals(null, ungranted.translationSession); // no write grant on the folder: no notes
        ungranted.onStartCommand(new Intent(app, DubService.class).setAction(DubService.ACTION_STOP), 0, 2);
        // A write grant on a URI with no provider behind it lets the writer be created, but every
        // write to it fails.
        app.getContentResolver().takePersistableUriPermission(Uri.parse(unserved), Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        DubService service = start(unserved);
        say(service, "Hello there", "Bonjour");
        // Flushes the pending text so the writer has an entry to write.
        service.flushPendingText();
        SessionNoteWriter writer = service.translationSession;
        writer.scheduler.submit(new SessionFlushTask(writer, 0)).get(10, TimeUnit.SECONDS);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DubPhase.ERROR, DubService.state.getValue().phase); // the sink stops the session with the message
        assertEquals("Could not write the session note.", DubService.state.getValue().message);

        // A writer built directly reports through the test's sink instead, and a failed final
        // write still shuts its scheduler down.
        SessionNoteWriter finishing = writer(unserved, false);
        finishing.addEntry("Hello", "");
        drain(finishing);
        new SessionFlushTask(finishing, 1).run();
        assertEquals(Arrays.asList("Could not finish the session note."), errors);
        assertTrue(finishing.scheduler.isShutdown());
    }
}
