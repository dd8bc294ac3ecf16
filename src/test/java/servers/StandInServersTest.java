package servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Base64;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The stand-in servers answer through plain okhttp (not through the app's code). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StandInServersTest {
    final OkHttpClient client = new OkHttpClient();
    final BlockingQueue<String> events = new LinkedBlockingQueue<>();

    WebSocket open(LiveServer live) {
        return client.newWebSocket(new Request.Builder().url(live.wsUrl() + LiveServer.PATH + "?key=k").build(), new WebSocketListener() {
            public void onMessage(WebSocket ws, String text) {
                events.add(text);
            }

            public void onClosing(WebSocket ws, int code, String reason) {
                events.add("closing " + code + " " + reason);
            }
        });
    }

    String next() throws InterruptedException {
        String event = events.poll(5, TimeUnit.SECONDS);
        assertTrue(event != null);
        return event;
    }

    JSONObject post(StandInServer server, String path, String body) throws Exception {
        Request request = new Request.Builder().url(server.url() + path).header("x-goog-api-key", "k")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (Response response = client.newCall(request).execute()) {
            return new JSONObject().put("code", response.code()).put("body", new JSONObject(response.body().string()));
        }
    }

    @Test
    public void liveServerAnswersFromTheAudioAndClosesOnRequest() throws Exception {
        LiveServer live = new LiveServer();
        live.chunksPerTurn = 2;
        WebSocket ws = open(live);
        ws.send("{\"setup\":{\"generationConfig\":{\"translationConfig\":{\"targetLanguageCode\":\"fr\"}},"
                + "\"inputAudioTranscription\":{},\"outputAudioTranscription\":{},\"sessionResumption\":{}}}");
        assertTrue(new JSONObject(next()).has("setupComplete"));
        byte[] pcm = new byte[3200];
        for (int i = 0; i < pcm.length; i += 2) pcm[i + 1] = (byte) (i % 4 == 0 ? 16 : -16); // +-4096: level 0.125
        String chunk = "{\"realtimeInput\":{\"audio\":{\"mimeType\":\"audio/pcm;rate=16000\",\"data\":\""
                + Base64.getEncoder().encodeToString(pcm) + "\"}}}";
        ws.send(chunk);
        ws.send(chunk);
        assertEquals("Hearing 1: 1 chunks, 0.1 s, level 0.125.", new JSONObject(next()).getJSONObject("serverContent")
                .getJSONObject("interimInputTranscription").getString("text"));
        assertEquals("Turn 1: 2 chunks, 0.2 s, level 0.125.", new JSONObject(next()).getJSONObject("serverContent")
                .getJSONObject("inputTranscription").getString("text"));
        String audio = new JSONObject(next()).getJSONObject("serverContent").getJSONObject("modelTurn").getJSONArray("parts")
                .getJSONObject(0).getJSONObject("inlineData").getString("data");
        assertEquals(2 * 4800, Base64.getDecoder().decode(audio).length); // 0.2 s at 24 kHz
        assertEquals("[fr] TURN 1: 2 CHUNKS, 0.2 S, LEVEL 0.125.", new JSONObject(next()).getJSONObject("serverContent")
                .getJSONObject("outputTranscription").getString("text"));
        assertTrue(new JSONObject(next()).getJSONObject("serverContent").getBoolean("turnComplete"));
        assertEquals("resume-1-3200", new JSONObject(next()).getJSONObject("sessionResumptionUpdate").getString("newHandle"));
        assertEquals(2, live.audio.size());
        assertTrue(live.closeSocket(1011, "quota exhausted"));
        assertEquals("closing 1011 quota exhausted", next());

        live.refuseSetup(1007, "context compression is not supported", "contextWindowCompression");
        open(live).send("{\"setup\":{\"contextWindowCompression\":{\"slidingWindow\":{}}}}");
        assertEquals("closing 1007 context compression is not supported", next());
        assertEquals("k", live.requests.get(1).getString("key"));
        live.stop();
    }

    @Test
    public void modelServerComputesAndFailsOnRequest() throws Exception {
        ModelServer model = new ModelServer();
        String body = "{\"systemInstruction\":{\"parts\":[{\"text\":\"You translate live video subtitles into Deutsch (de). Write.\"}]},"
                + "\"contents\":[{\"role\":\"user\",\"parts\":[{\"text\":\"Line to translate:\\nhello world\"}]}],"
                + "\"generationConfig\":{\"thinkingConfig\":{}}}";
        JSONObject answer = post(model, "/v1beta/models/gemini-2.5-flash-lite:generateContent", body);
        JSONObject parts = answer.getJSONObject("body").getJSONArray("candidates").getJSONObject(0).getJSONObject("content");
        assertTrue(parts.getJSONArray("parts").getJSONObject(0).getBoolean("thought"));
        assertEquals("[Deutsch (de)] HELLO WORLD", parts.getJSONArray("parts").getJSONObject(1).getString("text"));
        model.fail(400, "thinking is not supported");
        answer = post(model, "/v1beta/models/gemini-2.5-flash-lite:generateContent", body);
        assertEquals(400, answer.getInt("code"));
        assertEquals("thinking is not supported", answer.getJSONObject("body").getJSONObject("error").getString("message"));
        assertEquals(404, post(model, "/v1beta/models/no-such-model:generateContent", body).getInt("code"));
        String summary = ModelServer.generate(new JSONObject("{\"generationConfig\":{\"responseMimeType\":\"application/json\"},"
                + "\"contents\":[{\"parts\":[{\"text\":\"Transcript:\\nrain rain falls\\ncold rain\"}]}]}"))
                .getJSONArray("candidates").getJSONObject(0).getJSONObject("content").getJSONArray("parts").getJSONObject(0).getString("text");
        assertEquals("Rain Falls Cold", new JSONObject(summary).getString("title"));
        try (Response list = client.newCall(new Request.Builder().url(model.url() + "/v1beta/models?key=k").build()).execute()) {
            assertEquals(200, list.code());
            assertEquals("models/gemini-3.5-live-translate-preview",
                    new JSONObject(list.body().string()).getJSONArray("models").getJSONObject(0).getString("name"));
        }
        model.stop();
    }

    @Test
    public void licenceServerAlwaysRefuses() throws Exception {
        LicenseServer licence = new LicenseServer();
        JSONObject answer = post(licence, "/api/license/activate", "{\"key\":\"ABC\"}");
        assertEquals(404, answer.getInt("code"));
        assertEquals("not_found", answer.getJSONObject("body").getString("code"));
        assertFalse(answer.getJSONObject("body").has("token"));
        licence.refuseWith("revoked", "This licence was revoked.");
        assertEquals("revoked", post(licence, "/api/license/refresh", "{}").getJSONObject("body").getString("code"));
        assertEquals("ABC", licence.requests.get(0).getJSONObject("body").getString("key"));
        licence.stop();
    }
}
