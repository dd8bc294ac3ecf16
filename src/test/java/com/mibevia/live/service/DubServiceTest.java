/*
 * Drives DubService end to end under Robolectric against a local LiveServer websocket, with a
 * synthetic tone fed to AudioRecord and every AudioTrack write collected in played. Each test
 * writes settings through SettingsStore and feeds a number of 0.1 s chunks. It then starts the
 * service through the UI, the tile or directly, and waits on the shared DubService.state with
 * await. Finally it delivers a stop intent to the same ServiceController and checks the teardown.
 * setUp and tearDown own the process-wide pieces: the live URL property, the initial IDLE state,
 * the AudioTrack listener and the AudioRecord source.
 */
package com.mibevia.live.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Looper;
import android.service.quicksettings.Tile;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import app.dub.DubPhase;
import app.dub.DubState;
import app.ui.stream.DubControl;
import app.language.DubConfig;
import app.language.LicenseApi;
import app.language.ProInfo;
import app.language.SettingsStore;
import app.language.ViewMode;

import com.mibevia.live.MainActivity;
import com.mibevia.live.R;
import com.mibevia.live.StartDubActivity;

import kotlin.jvm.functions.Function1;

import java.io.ByteArrayOutputStream;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;

import platform.ComposeView;

import servers.LiveServer;
import servers.ModelServer;

/** Start dubbing and the live session against the stand-in live service, with PCM made here fed to AudioRecord. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostShadows.Projections.class, HostShadows.Policies.class, HostShadows.Tiles.class})
public class DubServiceTest {
    final Application app = RuntimeEnvironment.getApplication();
    final LiveServer live = new LiveServer();
    // Every PCM byte any AudioTrack writes lands here, so its size measures how much voice has
    // been played.
    final ByteArrayOutputStream played = new ByteArrayOutputStream();
    final ShadowAudioTrack.OnAudioDataWrittenListener player = (track, pcm, format) -> played.write(pcm, 0, pcm.length);

    @Before
    public void setUp() {
        // The service's live URL comes from this property; it is set before any service is built
        // so the session connects to this test's server.
        System.setProperty("mibevia.liveUrl", live.wsUrl());
        // DubService.state is static, so it is reset to IDLE here; otherwise a caption or ERROR
        // phase left by an earlier test could satisfy an await at once.
        DubService.state.setValue(new DubState(DubPhase.IDLE, null, 0L, 67));
        // The AudioTrack listener is static as well, hence the matching removal in tearDown.
        ShadowAudioTrack.addAudioDataListener(player);
    }

    @After
    public void tearDown() throws Exception {
        ShadowAudioTrack.removeAudioDataListener(player);
        // Clearing the source keeps a later test from reading the tone source this one installed.
        ShadowAudioRecord.clearSource();
        live.stop();
    }

    public static void settings(ViewMode mode, boolean lite) {
        // Replaces the whole stored config and ignores the current one, c. The key is "k", the
        // target is "fr", and the view mode and lite flag are the ones given. Assertions on "k"
        // and "fr" depend on these values.
        SettingsStore.updateSettings((Function1) c -> new DubConfig("k", "fr", mode, true, 1f, true, true, 18f, false,
                true, false, true, lite, false, false, "", false, true, ""));
    }

    // Samples still to hand out across all reads; it is shared with the source so feedTone can
    // refill it while a session runs, as the lite test does.
    static final AtomicLong samplesToFeed = new AtomicLong();

    /** AudioRecord reads a 440 Hz tone of amplitude 8000, paced at 20 ms a read, as long as samples are left to feed. */
    public static void feedTone(int chunks) {
        // 1600 samples are 0.1 s at the 16 kHz rate the sine uses, so feedTone(4) gives 6400
        // samples, 0.4 s.
        samplesToFeed.set(1600L * chunks);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            long sample;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    // An interrupt during the pacing sleep ends the read with zero bytes.
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return 0;
                }
                // getAndAdd returns the count before a full buffer is subtracted, so the last read
                // is clipped. With 1000 samples left and size 3200 bytes, n = min(1600, 1000) =
                // 1000 and the counter drops to -600. From then on max(0, …) gives 0 and reads
                // return nothing.
                int n = (int) Math.min(size / 2, Math.max(0, samplesToFeed.getAndAdd(-size / 2)));
                // sample keeps counting across reads, so the sine stays continuous between
                // buffers.
                for (int i = 0; i < n; i++, sample++) {
                    int s = (int) Math.round(8000 * Math.sin(2 * Math.PI * 440 * sample / 16000.0));
                    // Each 16-bit sample is written little-endian, low byte first.
                    data[offset + 2 * i] = (byte) s;
                    data[offset + 2 * i + 1] = (byte) (s >> 8);
                }
                // The return value is a byte count, not a sample count.
                return 2 * n;
            }
        });
    }

    public static DubState state() {
        return (DubState) DubService.state.getValue();
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 1000 times, about 10 s, and idles the main looper each round so posted state
        // updates land. The final idle and assert fail the test if the condition never held.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** What the stand-in hears in the first 4 chunks of the tone. */
    static final String LINE = "Turn 1: 4 chunks, 0.4 s, level 0.173.";

    ServiceController<DubService> start() {
        // Starts the service directly with ACTION_START as start id 1, skipping the UI. Tests
        // later deliver stop intents to the same controller with start id 2.
        return Robolectric.buildService(DubService.class, new Intent().setAction(DubService.ACTION_START)).create().startCommand(0, 1);
    }

    @Test
    public void startDubsHeardAudioIntoSubtitlesAndPlayedVoiceUntilStopped() throws Exception {
        settings(ViewMode.AROUND, false);
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS");
        feedTone(4);
        // With 4 chunks per turn, the whole 0.4 s tone makes exactly one turn, whose heard text is
        // LINE.
        live.chunksPerTurn = 4;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((ComposeView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)).click("Start");
        // Clicking Start on the compose root launches StartDubActivity rather than the service;
        // that activity starts the service in turn.
        Intent startDub = shadowOf(main).getNextStartedActivity();
        assertEquals(StartDubActivity.class.getName(), startDub.getComponent().getClassName());
        Robolectric.buildActivity(StartDubActivity.class, startDub).setup();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(DubService.ACTION_START, start.getAction());
        // Robolectric does not run started services by itself, so the intent StartDubActivity sent
        // is built into a service by hand.
        ServiceController<DubService> controller = Robolectric.buildService(DubService.class, start).create().startCommand(0, 1);
        DubService service = controller.get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Live dubbing on", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Stop", notification.actions[0].title.toString());

        // Captions arrive asynchronously from the live session, hence the await before state is
        // read.
        await(() -> state().caption.length() > 0);
        assertEquals(DubPhase.LIVE, state().phase);
        assertEquals(LINE, state().original);
        assertEquals("[fr] " + LINE.toUpperCase(Locale.ROOT), state().caption);
        // The first message sent on the socket is the setup; its target language must be the "fr"
        // from settings.
        JSONObject setup = live.received.get(0).getJSONObject("setup");
        assertEquals("fr", setup.getJSONObject("generationConfig").getJSONObject("translationConfig").getString("targetLanguageCode"));
        assertEquals("k", live.requests.get(0).getString("key"));
        // 0.4 s of voice at 24 kHz, at half the heard amplitude.
        await(() -> played.size() >= 19200);
        // 19200 bytes = 0.4 s × 24000 samples/s × 2 bytes.
        short peak = 0;
        byte[] pcm = played.toByteArray();
        // Rebuilds each little-endian 16-bit sample; masking the low byte with 255 keeps sign
        // extension from spoiling the high byte. The tone peaks at 8000, so half is 4000, allowed
        // to be off by 40.
        for (int i = 0; i + 1 < 19200; i += 2) peak = (short) Math.max(peak, (short) ((pcm[i + 1] << 8) | (pcm[i] & 255)));
        assertEquals(4000, peak, 40);
        // The original is ducked while the voice speaks; the focus is given back at the stop.
        ShadowAudioManager audio = shadowOf(app.getSystemService(AudioManager.class));
        AudioFocusRequest focus = audio.getLastAudioFocusRequest().audioFocusRequest;
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK, focus.getFocusGain());

        // The tile reads the running state in onStartListening. Clicking it while dubbing runs
        // requests ACTION_STOP, which is checked here but not delivered.
        DubTileService tile = Robolectric.buildService(DubTileService.class).create().get();
        tile.onStartListening();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        tile.onClick();
        assertEquals(DubService.ACTION_STOP, shadowOf(app).getNextStartedService().getAction());

        // The intent actually delivered is the one carried by the foreground notification's Stop
        // action, sent as start id 2 to the same controller.
        Intent stop = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        controller.withIntent(stop).startCommand(0, 2);
        assertEquals(DubPhase.IDLE, state().phase);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
        // The abandoned request must equal the one requested earlier, showing that the focus taken
        // for ducking is the focus given back.
        assertEquals(focus, audio.getLastAbandonedAudioFocusRequest());
        tile.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
    }

    @Test
    public void tileStartsAPhoneSessionThatDubsWhatThePhonePlays() throws Exception {
        // PHONE mode dubs what the phone plays, so starting goes through media-projection consent.
        settings(ViewMode.PHONE, false);
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS");
        feedTone(4);
        live.chunksPerTurn = 4;
        // The tile launches StartDubActivity; under HostShadows.Tiles a PendingIntent launch is
        // sent at once, so the activity shows up on the application.
        Robolectric.buildService(DubTileService.class).create().get().onClick();
        Intent startDub = shadowOf(app).getNextStartedActivity();
        assertEquals(StartDubActivity.class.getName(), startDub.getComponent().getClassName());
        StartDubActivity activity = Robolectric.buildActivity(StartDubActivity.class, startDub).setup().get();
        // StartDubActivity asks for consent for a result. Answering RESULT_OK with any intent
        // works, because HostShadows.Projections grants a projection whatever the data.
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, new Intent("projection-token"));
        ServiceController<DubService> controller = Robolectric.buildService(DubService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        await(() -> state().caption.length() > 0);
        assertEquals("[fr] " + LINE.toUpperCase(Locale.ROOT), state().caption);
        await(() -> played.size() >= 19200);
        // The audio was captured from the projection's playback, and the capture ends with the projection at the stop.
        assertEquals(1, HostShadows.Policies.registered);
        // stops is static and accumulates across tests, so it is zeroed right before the stop; the
        // count then covers only this session's projection.
        HostShadows.Projections.stops = 0;
        controller.withIntent(new Intent().setAction(DubService.ACTION_STOP)).startCommand(0, 2);
        assertEquals(DubPhase.IDLE, state().phase);
        assertEquals(0, HostShadows.Policies.registered);
        assertEquals(1, HostShadows.Projections.stops);
    }

    @Test
    public void aFatalErrorTearsDownOnceAndLaterStopsKeepItsMessage() throws Exception {
        settings(ViewMode.AROUND, false);
        // The server refuses the websocket upgrade with HTTP 401. No tone is fed, so the failure
        // comes from the refused upgrade alone.
        live.failUpgrade(401, "API key not valid.");
        ServiceController<DubService> controller = start();
        await(() -> state().phase == DubPhase.ERROR);
        // The expected message is looked up by raw resource id.
        String message = app.getString(2131361939);
        assertEquals(message, state().message);
        // The fatal error has already left the foreground before any stop is requested.
        assertTrue(shadowOf(controller.get()).isForegroundStopped());
        // DubControl.stop only starts a service intent; that intent reaches the service when it is
        // delivered to the controller.
        DubControl.stop(app);
        controller.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        // A stop after the error must leave ERROR and its message in place rather than resetting
        // to IDLE.
        assertEquals(DubPhase.ERROR, state().phase);
        assertEquals(message, state().message);
    }

    @Test
    public void liteModeShowsEachTranscribedLineTranslatedUntilTheKeyIsRejected() throws Exception {
        ModelServer model = new ModelServer();
        // The lite path translates each transcribed line through the text model at this server's
        // URL.
        System.setProperty("mibevia.textModelUrl", model.url());
        // A pro entitlement with expiry Long.MAX_VALUE is set for the whole test and cleared in
        // finally.
        LicenseApi.proInfoState.setValue(new ProInfo("pro", null, Long.MAX_VALUE));
        try {
            settings(ViewMode.AROUND, true);
            live.chunksPerTurn = 4;
            feedTone(4);
            DubService service = start().get();
            await(() -> state().caption.length() > 0);
            // In lite mode the caption prefix is the language's display name and code, unlike the
            // "[fr] " tag of the full path.
            String translation = "[Fran\u00e7ais (fr)] " + LINE.toUpperCase(Locale.ROOT);
            assertEquals(translation, state().caption);
            assertEquals(LINE, state().original);
            assertTrue(state().lite);
            // pendingSource and pendingTranslation are read under service.lock, so the pair
            // checked is consistent.
            synchronized (service.lock) {
                assertEquals(LINE, service.pendingSource.toString());
                assertEquals(translation, service.pendingTranslation.toString());
            }
            JSONObject setup = live.received.get(0).getJSONObject("setup");
            // In lite mode the setup asks the live session for input transcription only, with no
            // output transcription and no translation config.
            assertTrue(setup.has("inputAudioTranscription"));
            assertFalse(setup.has("outputAudioTranscription") || setup.getJSONObject("generationConfig").has("translationConfig"));
            assertEquals("/v1beta/models/gemini-3.5-flash-lite:generateContent", model.requests.get(0).getString("path"));

            // The text model now rejects the key. A fresh 4-chunk tone makes another turn whose
            // translation request gets the 401, and that must end in ERROR with the bad-key
            // message.
            model.fail(401, null);
            feedTone(4);
            await(() -> state().phase == DubPhase.ERROR);
            assertEquals(app.getString(R.string.bad_key), state().message);
        } finally {
            // The pro state is process-wide, so it is reset even when an assertion fails.
            LicenseApi.proInfoState.setValue(null);
            model.stop();
        }
    }
}
