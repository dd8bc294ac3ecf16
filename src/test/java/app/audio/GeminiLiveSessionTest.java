/*
 * Drives a GeminiLiveSession in translate mode against a local LiveServer and checks it through
 * what the server received, the shared DubService.state and the session handler's looper. Each
 * test posts work to the session thread and then polls with await. Time rules are checked by
 * advancing the Robolectric clock rather than by waiting. The tests cover, in turn, setup
 * rejections and resumption, reconnect delays and final errors, and the switch between full and
 * halved audio rates as the socket's send queue backs up and drains.
 */
package app.audio;

import static com.mibevia.live.service.DubServiceTest.await;
import static com.mibevia.live.service.DubServiceTest.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;

import app.dub.DubPhase;
import app.dub.DubState;
import app.dub.PlaybackController;
import app.dub.task.TaskRunnable;

import com.mibevia.live.service.DubService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import servers.LiveServer;

/** The live session's rules against the stand-in live service: server messages, close codes, slow network. */
@RunWith(RobolectricTestRunner.class)
public class GeminiLiveSessionTest {
    final LiveServer live = new LiveServer();
    DubService service;
    GeminiLiveSession session;

    @Before
    public void setUp() {
        // Points the live URL property at this test's server before the service and session are
        // built.
        System.setProperty("mibevia.liveUrl", live.wsUrl());
        service = Robolectric.buildService(DubService.class).create().get();
        // Each test starts from a connecting state with a start time, so state() shows only what
        // the session writes afterwards.
        DubService.state.setValue(new DubState(DubPhase.CONNECTING, null, 1L, 0));
        session = new GeminiLiveSession(service, "k", Mode.TRANSLATE, "fr", false, new PlaybackController(service, 0));
    }

    @After
    public void tearDown() throws Exception {
        session.closed = true;
        // quitSafely is posted rather than called, so it runs on the session thread after the
        // tasks already queued there.
        session.handler.post(() -> session.thread.quitSafely());
        live.stop();
    }

    void connect() {
        // Like every other call into the session in these tests, connect is posted to its handler
        // instead of running on the test thread.
        session.handler.post(() -> session.connect(ConnectionState.CONNECTING));
    }

    List<JSONObject> setups() {
        List<JSONObject> setups = new ArrayList<>();
        // Setups are kept in the order the server received them, so index 0 is the first one sent.
        for (JSONObject message : live.received) if (message.has("setup")) setups.add(message.optJSONObject("setup"));
        return setups;
    }

    List<String> rates() {
        List<String> rates = new ArrayList<>();
        // The greedy .* keeps only the digits after the last rate= in each message's text; a
        // message with no rate= would be added whole.
        for (JSONObject m : live.received) if (m.has("realtimeInput")) rates.add(m.toString().replaceAll(".*rate=(\\d+).*", "$1"));
        return rates;
    }

    /** 1600 samples, pairs of 1000 and -3001 (little-endian). */
    static byte[] pcm() {
        byte[] pcm = new byte[3200];
        // Copies the same 4-byte group 800 times to fill the 3200 bytes.
        for (int i = 0; i < pcm.length; i += 4) System.arraycopy(new byte[] {-24, 3, 71, -12}, 0, pcm, i, 4);
        return pcm;
    }

    /**
     * Sends a chunk on the session thread, with the socket's send queue first set to queued bytes; the
     * socket's monitor is held until the chunk has read it, so the queue watcher cannot overwrite it first.
     */
    void send(long queued) {
        session.handler.post(() -> {
            q2.f_2 socket = session.webSocket;
            synchronized (socket) {
                socket.p = queued;
                new TaskRunnable(session, 5, pcm()).run();
            }
        });
    }

    void awaitSent(int chunks) throws Exception {
        await(() -> live.audio.size() == chunks);
    }

    /** Waits for the reconnect to be scheduled and returns its delay in ms. */
    long reconnectDelay() throws Exception {
        ShadowLooper looper = shadowOf(session.handler.getLooper());
        // A due time ahead of the clock means the reconnect has been posted; the clock moves only
        // when advanced, so the difference is exactly the scheduled delay.
        await(() -> looper.getNextScheduledTaskTime().toMillis() > SystemClock.uptimeMillis());
        return looper.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
    }

    @Test
    public void serverMessagesReachTheServiceAndRejectedSetupsDropOneFeatureEach() throws Exception {
        // The service's player is replaced by one marked started, so the test can read its queue
        // directly.
        AudioPlayback player = new AudioPlayback(service);
        player.started = true;
        service.audioPlayer = player;
        live.chunksPerTurn = 1;
        // The server refuses a setup with close code 1007 and this reason; the retry must leave
        // out only contextWindowCompression and keep the other features.
        live.refuseSetup(1007, "Context window compression is not supported.", "contextWindowCompression");
        connect();
        await(() -> state().phase == DubPhase.LIVE);
        List<JSONObject> setups = setups();
        assertTrue(setups.get(0).has("contextWindowCompression"));
        assertFalse(setups.get(1).has("contextWindowCompression"));
        assertTrue(setups.get(1).has("outputAudioTranscription") && setups.get(1).has("sessionResumption"));

        send(0);
        await(() -> "resume-1-1600".equals(session.resumeHandle));
        // The turn's audio reaches the player's queue as a 4800-byte buffer, and interrupting the
        // turn must empty that queue.
        assertEquals(4800, player.queue.peek().length);
        assertTrue(live.interrupt());
        await(() -> player.queue.isEmpty());

        // goAway resumes with the stored handle; a rejected handle is dropped before resumption is.
        live.refuseSetup(1007, "Invalid session resumption handle.", "handle");
        assertTrue(live.goAway());
        await(() -> setups().size() == 4 && state().phase == DubPhase.LIVE);
        assertEquals("resume-1-1600", setups().get(2).getJSONObject("sessionResumption").getString("handle"));
        // The next setup keeps an empty sessionResumption object, so it resumes without the
        // refused handle.
        assertEquals(0, setups().get(3).getJSONObject("sessionResumption").length());

        // Once nothing optional is left, the rejection is final and stops the session with its reason.
        live.refuseSetup(1007, "Request contains an invalid argument.", null);
        assertTrue(live.goAway());
        await(() -> state().phase == DubPhase.ERROR);
        assertEquals("Request contains an invalid argument.", state().message);
        setups = setups();
        // Indices 4 to 6 follow the second goAway: by 5 sessionResumption is gone while input
        // transcription stays, by 6 both transcriptions are gone, and then the refusal ends the
        // session.
        assertEquals(7, setups.size());
        assertFalse(setups.get(5).has("sessionResumption"));
        assertTrue(setups.get(5).has("inputAudioTranscription"));
        assertFalse(setups.get(6).has("inputAudioTranscription") || setups.get(6).has("outputAudioTranscription"));
    }

    @Test
    public void otherClosesReconnectWithBackoffAndAuthErrorsAreFinal() throws Exception {
        live.failUpgrade(503, "The service is currently unavailable.");
        connect();
        // Each failed upgrade doubles the delay from 500 ms: 500, 1000, 2000.
        assertEquals(500, reconnectDelay());
        assertEquals(DubPhase.RECONNECTING, state().phase);
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        assertEquals(1000, reconnectDelay());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        assertEquals(2000, reconnectDelay());
        live.failUpgrade(429, "Resource has been exhausted.");
        ShadowSystemClock.advanceBy(Duration.ofMillis(2000));
        // A 429 takes the next step, 4000, adds 15000 ms and sets the state's message to a string
        // resource.
        assertEquals(15000 + 4000, reconnectDelay());
        assertEquals(service.getString(2131361943), state().message);
        // Status 0 lets the upgrade through, so the reconnect due 19000 ms later brings the
        // session live.
        live.failUpgrade(0, null);
        ShadowSystemClock.advanceBy(Duration.ofMillis(19000));
        await(() -> state().phase == DubPhase.LIVE);

        // A live socket closed with a quota reason: back to the first backoff step plus the 15 s.
        assertTrue(live.closeSocket(1011, "Quota exceeded: resource exhausted."));
        // 500 + 15000: going live reset the backoff to its first step.
        assertEquals(15500, reconnectDelay());
        live.failUpgrade(403, "The caller does not have permission.");
        ShadowSystemClock.advanceBy(Duration.ofMillis(15500));
        await(() -> state().phase == DubPhase.ERROR);
        assertEquals(service.getString(2131361939), state().message);
        // After the 403 the session is in ERROR and nothing is left scheduled on its looper.
        assertEquals(Duration.ZERO, shadowOf(session.handler.getLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void aBackedUpSocketDownsamplesUntilItStaysDrainedFor15Seconds() throws Exception {
        connect();
        await(() -> state().phase == DubPhase.LIVE);
        // A send queue of 30000 bytes counts as backed up, so the chunk is sent halved and
        // slowNetwork is set.
        send(30000);
        await(() -> state().slowNetwork && live.audio.size() == 1);
        // Each pair of samples is averaged, rounding toward zero: (1000 - 3001) / 2 = -1000.
        byte[] half = live.audio.get(0);
        // 3200 bytes in, 1600 out: one sample per pair; the last little-endian sample is read
        // here.
        assertEquals(1600, half.length);
        assertEquals(-1000, (short) ((half[1599] << 8) | (half[1598] & 255)));
        // A drained queue does not restore the rate at once, so this chunk still goes at 8000.
        send(0);
        awaitSent(2);
        ShadowSystemClock.advanceBy(Duration.ofMillis(15001));
        send(5000); // a backlog again restarts the quiet period
        send(0);
        awaitSent(4);
        ShadowSystemClock.advanceBy(Duration.ofMillis(15001));
        // 15001 ms after the last backlog, a drained send goes at 16000 and slowNetwork clears.
        send(0);
        awaitSent(5);
        await(() -> !state().slowNetwork);
        send(70000); // far backed up: dropped, and downsampling again
        send(0);
        // Seven sends in this test give six chunks: the 70000-byte one is never sent, and the
        // drained send after it is halved again.
        awaitSent(6);
        // Rates in send order: halved through the quiet periods, full once 15 s passed drained,
        // halved after the dropped chunk.
        assertEquals(List.of("8000", "8000", "8000", "8000", "16000", "8000"), rates());
        assertTrue(state().slowNetwork);
    }
}
