/*
 * Drives the subtitle overlay inside a service built by Robolectric, checking each feature by
 * reading the overlay's views, fields and status text after the main looper has run. The shared
 * DubService state is set to CONNECTING before each test, and the overlay reads it through the
 * service's postState. The replay and auto-pause tests push synthetic 16 kHz PCM into a
 * SessionMonitor and check what reaches the AudioTrack or the media keys. Time is advanced only by
 * idling the paused main looper, so the timed assertions count exact milliseconds.
 */
package app.dub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.AudioManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.audio.ConnectionState;
import app.audio.GeminiLiveSession;
import app.audio.Mode;
import app.audio.SessionMonitor;
import app.language.DubConfig;
import app.language.LicenseApi;
import app.language.ViewMode;
import app.notes.SessionNoteWriter;

import com.mibevia.live.App;
import com.mibevia.live.MainActivity;
import com.mibevia.live.R;
import com.mibevia.live.service.DubService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.IntRef;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import platform.ComposeView;
import servers.LocalDocumentsProvider;

/** The subtitle overlay (J6), karaoke, shadowing tools (J7) and the slow-network flag (J12). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SubtitleOverlayTest.StaticTrackShadow.class)
public class SubtitleOverlayTest {
    /**
     * Robolectric's AudioTrack shadow takes byte writes only; the replay's static track is loaded with a
     * short[] write, which a real device takes. This shadow takes it too and keeps what was written.
     */
    @Implements(AudioTrack.class)
    public static class StaticTrackShadow extends ShadowAudioTrack {
        /**
         * Holds a copy of the last short[] written to any AudioTrack, so tests can check which
         * samples a replay loaded. It is static and overwritten on each write.
         */
        public static short[] written;

        @Implementation
        protected int native_write_short(short[] data, int offset, int size, int format, boolean blocking) {
            // Only the slice from offset to offset + size is kept. Returning size reports the
            // whole slice as written.
            written = Arrays.copyOfRange(data, offset, offset + size);
            return size;
        }
    }

    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private DubService service;

    @Before
    public void setUp() {
        // Overlay permission is granted and Pro info is cleared, so Pro-only actions are refused
        // unless a test opens Pro itself.
        ShadowSettings.setCanDrawOverlays(true);
        LicenseApi.proInfoState.setValue(null);
        DubService.state.setValue(new DubState(DubPhase.CONNECTING, null, 1L, 0));
        service = Robolectric.buildService(DubService.class).create().get();
    }

    @After
    public void tearDown() {
        // The state is static and shared across tests, so it is put back to IDLE afterwards.
        DubService.state.setValue(new DubState(DubPhase.IDLE, null, 0L, 67));
    }

    /**
     * Only subtitles, text size, showOriginal, karaoke, shadow and autoPause vary; every other
     * argument is the same in each call.
     */
    private static DubConfig config(boolean subtitles, boolean showOriginal, float size, boolean shadow, boolean autoPause, boolean karaoke) {
        return new DubConfig("", "de", ViewMode.PHONE, true, 1f, true, subtitles, size, showOriginal, karaoke, false,
                true, false, shadow, autoPause, "", false, false, "");
    }

    private SubtitleOverlay overlay(boolean shadow, boolean karaoke) {
        // Subtitles are on, showOriginal is on and the text size is 20.
        service.showOverlay(config(true, true, 20f, shadow, false, karaoke));
        // The entrance animation runs to its end.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return service.overlay;
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static String status(SubtitleOverlay ov) {
        // Status line: the second child of the root's first child, the same row whose fourth child
        // is the stop button.
        return ((TextView) ((ViewGroup) ov.root.getChildAt(0)).getChildAt(1)).getText().toString();
    }

    private void show(String caption, String original) {
        // Sets the caption and original line on the shared state. postState and a looper idle then
        // push the change to the overlay.
        DubService.state.setValue(DubState.copy$default((DubState) DubService.state.getValue(), null, null, caption, original,
                0f, 0f, false, false, 499));
        service.postState();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sessionTextReachesOverlayLinesAndFollowsSettings() throws Exception {
        // Karaoke is on and shadow is off, so the original line should render as plain text.
        SubtitleOverlay ov = overlay(false, true);
        assertTrue(ov.container.isAttachedToWindow());
        GeminiLiveSession session = new GeminiLiveSession(service, "k", Mode.TRANSLATE, "de", false, new PlaybackController(service, 0));
        try {
            // A server message carrying both transcriptions: the overlay shows the output as the
            // primary line and the input as the secondary line.
            GeminiLiveSession.handleServerMessage(session, "{\"serverContent\":{\"inputTranscription\":{\"text\":\"Hello world\"},"
                    + "\"outputTranscription\":{\"text\":\"Hallo Welt\"}}}");
            service.handleConnectionEvent(ConnectionState.LIVE, null);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Quitting the session's thread in finally stops it from running after the test, even
            // when an assertion fails.
            session.thread.quitSafely();
        }
        assertEquals("Hallo Welt", ov.primaryText.getText().toString());
        assertEquals("Hello world", ov.secondaryText.getText().toString());
        assertEquals(View.VISIBLE, ov.secondaryText.getVisibility());
        assertEquals(DubPhase.LIVE, ov.phase);
        // Once LIVE, the status line is empty, with no connecting text.
        assertEquals("", status(ov));

        // Settings changed during the session: size, original hidden, then subtitles off.
        new F.W0_2(2, service).emit(config(true, false, 30f, false, false, true), null);
        service.postState(); // the service's one-second re-render
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The size is given in sp, so 30 becomes 30 × scaledDensity pixels.
        assertEquals(30f * service.getResources().getDisplayMetrics().scaledDensity, ov.primaryText.getTextSize(), 0.01f);
        assertEquals(View.GONE, ov.secondaryText.getVisibility());
        new F.W0_2(2, service).emit(config(false, false, 30f, false, false, true), null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Turning subtitles off removes the overlay from the service and detaches its container.
        assertNull(service.overlay);
        assertFalse(ov.container.isAttachedToWindow());
    }

    @Test
    public void messageClearsItselfUnlessReplaced() {
        SubtitleOverlay ov = overlay(false, false);
        ov.showMessage("first");
        // The first message is replaced 2000 ms in.
        idle(2000);
        ov.showMessage("second");
        // 3500 ms after the first message, the second is still shown, so replacing a message
        // restarts its clearing timer.
        idle(1500);
        assertEquals("second", status(ov));
        idle(1500);
        // 3000 ms after the second message it has cleared, and the status falls back to the
        // connecting text.
        assertNull(ov.text);
        assertEquals(service.getString(R.string.status_connecting), status(ov));
    }

    @Test
    public void dragMovesPastSlopAndStaysOnScreen() {
        SubtitleOverlay ov = overlay(false, false);
        // The last argument, 10, is taken as the drag slop in pixels. A move of 6 px stays below
        // it and does not move the overlay.
        DragTouchListener drag = new DragTouchListener(new FloatRef(), new IntRef(), ov, new BooleanRef(), 10);
        int start = ov.layoutParams.y;
        drag.onTouch(ov.root, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 300, 0));
        drag.onTouch(ov.root, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 306, 0));
        assertEquals(start, ov.layoutParams.y);
        drag.onTouch(ov.root, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 250, 0));
        // y grows as the finger moves up: from 300 to 250 is 50 px up, so y goes to start + 50,
        // measured from the bottom.
        assertEquals(start + 50, ov.layoutParams.y);
        drag.onTouch(ov.root, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 5000, 0));
        // A far move down clamps y at 0.
        assertEquals(0, ov.layoutParams.y);
        drag.onTouch(ov.root, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, -5000, 0));
        // A far move up clamps y at the screen height minus the overlay's height minus 24 dp.
        int max = service.getResources().getDisplayMetrics().heightPixels - ov.root.getHeight() - ov.dp(24);
        assertEquals(max, ov.layoutParams.y);
    }

    /** The highlighted word of the original line and the number of dimmed words after it; null for plain text. */
    private static String highlighted(SubtitleOverlay ov) {
        // With karaoke on, the original line is a Spanned. It has one highlight span on the
        // current word and one colour span for each later, dimmed word.
        CharSequence text = ov.secondaryText.getText();
        if (!(text instanceof Spanned)) return null;
        Spanned spanned = (Spanned) text;
        TextHighlightSpan[] active = spanned.getSpans(0, text.length(), TextHighlightSpan.class);
        ForegroundColorSpan[] later = spanned.getSpans(0, text.length(), ForegroundColorSpan.class);
        if (active.length != 1) return null;
        return text.subSequence(spanned.getSpanStart(active[0]), spanned.getSpanEnd(active[0])) + "+" + later.length;
    }

    @Test
    public void karaokeHighlightsWordByWord() {
        SubtitleOverlay ov = overlay(true, true);
        show("", "one two three");
        // At first, "one" is highlighted and the two later words are dimmed.
        assertEquals("one+2", highlighted(ov));
        idle(230);
        assertEquals("two+1", highlighted(ov));
        // Words before the change count as shown; the highlight goes on with the new word.
        show("", "one two three four");
        // The line grew while "two" was highlighted. The three old words count as shown, so the
        // new word "four" is highlighted at once, with nothing dimmed after it.
        assertEquals("four+0", highlighted(ov));
        idle(459);
        assertEquals("four+0", highlighted(ov));
        idle(1);
        // The highlight holds 459 ms and ends at 460 ms, when the line goes back to plain text
        // showing every word.
        assertEquals(null, highlighted(ov));
        assertEquals("one two three four", ov.secondaryText.getText().toString());
    }

    /** Feeds 16 kHz chunks of 1600 samples whose values are their sample index; level as given. */
    private static void feed(SessionMonitor monitor, int chunks, float level) {
        for (int c = 0; c < chunks; c++) {
            // 1600 samples at 16 kHz is 100 ms per chunk, as 3200 bytes of little-endian 16-bit
            // PCM.
            byte[] pcm = new byte[3200];
            for (int i = 0; i < 1600; i++) {
                // Each sample is its running index modulo 30000, so a replay's first value tells
                // which sample it starts at. This holds for indexes below 30000.
                int v = (int) ((monitor.written + i) % 30000);
                pcm[2 * i] = (byte) v;
                pcm[2 * i + 1] = (byte) (v >> 8);
            }
            monitor.onChunk(pcm, level);
        }
    }

    @Test
    public void replayPlaysLastPhraseWithMarginsAndStopsAfterIt() {
        SubtitleOverlay ov = overlay(true, true);
        SessionMonitor monitor = new SessionMonitor(service);
        service.sessionMonitor = monitor;
        ov.playback.playSegment(false);
        // Before any speech has been recorded, a replay only shows the nothing-to-replay message.
        assertEquals(service.getString(R.string.replay_nothing), ov.text);

        // 1 s of silence, 1 s of speech, then 700 ms of silence. The speech range is samples 16000
        // to 32000.
        feed(monitor, 10, 0f);
        feed(monitor, 10, 0.5f);
        feed(monitor, 7, 0f);
        assertEquals(16000L, monitor.speechRange.first);
        assertEquals(32000L, monitor.speechRange.last);
        show("", "a b c d");
        idle(5000);

        ov.playback.playSegment(false);
        short[] played = StaticTrackShadow.written;
        // 2666 samples of margin on each side, about 167 ms at 16 kHz: 34666 - 13334 = 21332
        // samples, starting at sample 13334.
        assertEquals(32000 + 2666 - (16000 - 2666), played.length);
        assertEquals(16000 - 2666, played[0]);
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, monitor.track.getPlayState());
        // 21332 samples last 1333 ms; the highlight spreads over them, the track stops 300 ms later.
        assertEquals(1333 / 4, ov.typewriter.delay);
        // Stop time is 1333 + 300 = 1633 ms: the track still exists at 1632 ms and is released 1
        // ms later.
        idle(1632);
        assertTrue(monitor.track != null);
        idle(1);
        assertNull(monitor.track);

        ov.playback.playSegment(true);
        // The slow replay plays at 0.75×, so 1333 ms becomes 1777 ms: 444 ms per word, with a stop
        // at 1777 + 300 = 2077 ms.
        assertEquals(0.75f, monitor.track.getPlaybackParams().getSpeed(), 0.001f);
        assertEquals(1777 / 4, ov.typewriter.delay);
        idle(2076);
        assertTrue(monitor.track != null);
        idle(1);
        assertNull(monitor.track);

        // Speech from the first sample: the margin before it is cut at the session's start.
        monitor = new SessionMonitor(service);
        service.sessionMonitor = monitor;
        feed(monitor, 10, 0.5f);
        feed(monitor, 7, 0f);
        ov.playback.playSegment(false);
        // With speech from sample 0 to 16000, the leading margin is cut at 0 and only the
        // 2666-sample margin after the speech is added.
        assertEquals(16000 + 2666, StaticTrackShadow.written.length);
        assertEquals(0, StaticTrackShadow.written[0]);
    }

    @Test
    public void autoPausePausesMediaForThePhraseAndPlaysOn() {
        SessionMonitor monitor = new SessionMonitor(service);
        // This monitor has no overlay attached; only the media keys it sends through AudioManager
        // are checked.
        monitor.autoPause = true;
        AudioManager audio = (AudioManager) service.getSystemService(AudioManager.class);
        List<Integer> keys = new ArrayList<>();
        feed(monitor, 10, 0.5f);
        feed(monitor, 7, 0f);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        for (KeyEvent e : Shadows.shadowOf(audio).getDispatchedMediaKeyEvents()) keys.add(e.getKeyCode());
        // 127 is Android's media-pause key code. The two events are sent as the phrase of 1 s of
        // speech and 700 ms of silence ends.
        assertEquals(List.of(127, 127), keys);
        assertTrue(monitor.sequenceRunning);
        // A second phrase while paused starts no second sequence.
        feed(monitor, 10, 0.5f);
        feed(monitor, 7, 0f);
        // 1 s of speech: paused for 2 s, then played, the sequence ends 700 ms later.
        idle(1999);
        assertEquals(2, Shadows.shadowOf(audio).getDispatchedMediaKeyEvents().size());
        idle(1);
        // 126 is Android's media-play key code. It is sent at exactly 2000 ms.
        assertEquals(126, Shadows.shadowOf(audio).getDispatchedMediaKeyEvents().get(2).getKeyCode());
        idle(699);
        assertTrue(monitor.sequenceRunning);
        idle(1);
        // The sequence ends 700 ms after play, and the phrase fed while paused added no keys of
        // its own.
        assertFalse(monitor.sequenceRunning);
        assertEquals(4, Shadows.shadowOf(audio).getDispatchedMediaKeyEvents().size());
    }

    @Test
    public void slowNetworkShowsOnOverlayAndMainScreen() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The banner stands in for the overlay when subtitles are off.
        app.getSharedPreferences("settings", 0).edit().putString("apiKey", "k").putBoolean("subtitles", false).commit();
        app.onCreate();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeView screen = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        SubtitleOverlay ov = overlay(false, false);
        String slow = service.getString(R.string.banner_slow_network_title);
        for (boolean on : new boolean[] {true, false}) {
            // toggle(true) raises the flag and toggle(false) clears it. The main screen's banner
            // and the overlay's status line must follow both ways.
            new PlaybackController(service, 0).toggle(on);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(on, screen.dump().contains("Text \"" + slow + "\""));
            assertEquals(on ? slow : service.getString(R.string.status_connecting), status(ov));
        }
    }

    /** Saves the shown line pair through a notes writer on the given folder tree; returns the message shown. */
    private String saveFlashcard(SubtitleOverlay ov, Uri tree) throws Exception {
        // The folder tree comes from the given URI. Completion is reported through the service's
        // action callback.
        SessionNoteWriter writer = new SessionNoteWriter(service, tree.toString(), "", "de", "x", List.of(), false,
                new ServiceActionCallback(0, service), null);
        service.translationSession = writer;
        new ActionRunnable(ov, 3).invoke();
        // Shutting down and awaiting the writer's scheduler lets the file write finish before the
        // looper posts the result message.
        writer.scheduler.shutdown();
        assertTrue(writer.scheduler.awaitTermination(10, TimeUnit.SECONDS));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return ov.text;
    }

    @Test
    public void overlayActionsSaveFlashcardsOrSayWhyNot() throws Exception {
        SubtitleOverlay ov = overlay(true, true);
        // Action 0 needs Pro, which setUp cleared.
        new ActionRunnable(ov, 0).invoke();
        assertEquals(service.getString(R.string.pro_required), ov.text);
        new ActionRunnable(ov, 3).invoke();
        // Action 3 with no line shown only reports that there is nothing to save.
        assertEquals(service.getString(R.string.flashcard_nothing), ov.text);
        show("Hallo Welt", "first line\nHello world");
        new ActionRunnable(ov, 3).invoke();
        // With a line shown but no notes writer set, the save is refused with its own message.
        assertEquals(service.getString(R.string.flashcard_no_notes), ov.text);

        // A documents provider backed by the temporary folder, so the saved file can be read
        // straight from disk.
        ContentProviderController.of(new LocalDocumentsProvider(folder.getRoot())).create("stand.in.documents");
        assertEquals(service.getString(R.string.flashcard_saved), saveFlashcard(ov, LocalDocumentsProvider.treeUri("stand.in.documents")));
        String cards = new String(Files.readAllBytes(new File(folder.getRoot(), service.getString(R.string.note_subject) + "/"
                + service.getString(R.string.note_flashcards) + ".md").toPath()), StandardCharsets.UTF_8);
        // Only the last line of a two-line original goes on the card, paired with the caption and
        // followed by an HTML comment.
        assertTrue(cards, cards.contains("\nHello world :: Hallo Welt\n<!-- "));
        // A tree whose authority has no provider makes the save fail with the failure message.
        assertEquals(service.getString(R.string.flashcard_failed), saveFlashcard(ov, LocalDocumentsProvider.treeUri("no.such.documents")));

        service.translationSession = null; // its executor is shut down above
        ((ViewGroup) ov.root.getChildAt(0)).getChildAt(3).performClick(); // the stop button
        assertEquals(DubPhase.IDLE, ((DubState) DubService.state.getValue()).phase);
        assertNull(service.overlay);
        assertFalse(ov.attached);
    }
}
