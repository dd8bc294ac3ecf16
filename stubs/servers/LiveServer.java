// Stand-in for the live speech-translation service (the BidiGenerateContent WebSocket that
// app.audio.GeminiLiveSession talks to). A working replacement: it takes the setup and the realtimeInput audio and
// answers with setupComplete, transcriptions and PCM audio computed from the audio received, turn completes and
// resumption handles; it closes with a code when a test asks. No model: nothing it says is canned.
package servers;

import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LiveServer extends StandInServer {
    /** The path the app appends to the service's host; the API key comes as ?key=. */
    public static final String PATH = "/ws/google.ai.generativelanguage.v1beta.GenerativeService.BidiGenerateContent";
    /** Rate of the model audio sent back (16-bit mono little-endian PCM), as the real service sends it. */
    public static final int OUTPUT_RATE = 24000;

    /** Every client frame, parsed, in order (setup messages and realtimeInput chunks of all connections). */
    public final List<JSONObject> received = new CopyOnWriteArrayList<>();
    /** The decoded PCM of every audio chunk received. */
    public final List<byte[]> audio = new CopyOnWriteArrayList<>();
    /** Audio chunks per turn: after this many, the turn is answered and completed. */
    public volatile int chunksPerTurn = 10;

    private volatile Connection current;
    private volatile int refuseCode, failStatus;
    private volatile String refuseReason, refuseWhen, failMessage;

    /** The base to put in place of "wss://" + the service host: "ws://127.0.0.1:PORT". */
    public String wsUrl() {
        return "ws://127.0.0.1:" + web.getPort();
    }

    /**
     * From now on a setup that names the field {@code whenSetupHas} anywhere (any setup when null) is refused: the
     * socket is closed with {@code code} and {@code reason}. Code 0 stops refusing.
     */
    public void refuseSetup(int code, String reason, String whenSetupHas) {
        refuseReason = reason;
        refuseWhen = whenSetupHas;
        refuseCode = code;
    }

    /** From now on the WebSocket upgrade is answered with this HTTP status and message instead. Status 0 stops it. */
    public void failUpgrade(int status, String message) {
        failMessage = message;
        failStatus = status;
    }

    /** Closes the open socket with the code and reason; false when none is open. */
    public boolean closeSocket(int code, String reason) {
        Connection c = current;
        return c != null && c.socket.close(code, reason);
    }

    /** Tells the open socket that the server will soon end it. */
    public boolean goAway() throws JSONException {
        Connection c = current;
        return c != null && c.send(new JSONObject().put("goAway", new JSONObject().put("timeLeft", "10s")));
    }

    /** Tells the open socket that the model's turn was cut short (the client drops the audio it queued). */
    public boolean interrupt() throws JSONException {
        Connection c = current;
        return c != null && c.send(new JSONObject().put("serverContent", new JSONObject().put("interrupted", true)));
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
        try {
            JSONObject entry = record(request);
            if (!PATH.equals(entry.getString("path"))) return error(404, "Not found: " + entry.getString("path"));
            if (failStatus != 0) return error(failStatus, failMessage);
            return new MockResponse().withWebSocketUpgrade(new Connection());
        } catch (JSONException e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    /** One socket: its setup and the audio of the turn in progress. */
    final class Connection extends WebSocketListener {
        WebSocket socket;
        JSONObject setup;
        String target;
        int turns, chunks;
        long samples;
        double squares, seconds;
        final ByteArrayOutputStream answer = new ByteArrayOutputStream();

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            current = this;
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            try {
                onFrame(new JSONObject(text));
            } catch (JSONException | IllegalArgumentException e) {
                webSocket.close(1007, "Invalid JSON payload received: " + e.getMessage());
            }
        }

        boolean send(JSONObject message) {
            return socket.send(message.toString());
        }

        boolean asks(String field) {
            return setup.toString().contains("\"" + field + "\"");
        }

        void onFrame(JSONObject message) throws JSONException {
            received.add(message);
            JSONObject setupMessage = message.optJSONObject("setup");
            if (setupMessage != null) {
                String when = refuseWhen;
                if (refuseCode != 0 && (when == null || setupMessage.toString().contains("\"" + when + "\""))) {
                    socket.close(refuseCode, refuseReason);
                    return;
                }
                setup = setupMessage;
                target = language(setupMessage);
                send(new JSONObject().put("setupComplete", new JSONObject()));
                return;
            }
            JSONObject input = message.optJSONObject("realtimeInput");
            JSONObject chunk = input == null ? null : input.optJSONObject("audio");
            if (chunk == null) return;
            if (setup == null) {
                socket.close(1007, "Request contains an invalid argument: the first message must be the setup.");
                return;
            }
            byte[] pcm = Base64.getDecoder().decode(chunk.getString("data"));
            audio.add(pcm);
            String mime = chunk.optString("mimeType");
            int at = mime.indexOf("rate=");
            add(pcm, at < 0 ? 16000 : Integer.parseInt(mime.substring(at + 5).trim()));
            chunks++;
            if (chunks >= chunksPerTurn) {
                endTurn();
            } else if (chunks == chunksPerTurn / 2 && asks("inputAudioTranscription")) {
                send(content("interimInputTranscription", new JSONObject().put("text", heard("Hearing"))));
            }
        }

        /** Adds a chunk to the turn's level and length, and its audio, resampled to 24 kHz at half volume, to the answer. */
        void add(byte[] pcm, int rate) {
            int n = pcm.length / 2;
            short[] in = new short[n];
            for (int i = 0; i < n; i++) {
                in[i] = (short) ((pcm[2 * i + 1] << 8) | (pcm[2 * i] & 255));
                squares += (double) in[i] * in[i];
            }
            samples += n;
            seconds += n / (double) rate;
            int m = (int) ((long) n * OUTPUT_RATE / rate);
            for (int j = 0; j < m; j++) {
                double at = j * (double) rate / OUTPUT_RATE;
                int i = (int) at;
                double next = i + 1 < n ? in[i + 1] : in[i];
                int out = (int) Math.round((in[i] + (next - in[i]) * (at - i)) / 2);
                answer.write(out & 255);
                answer.write((out >> 8) & 255);
            }
        }

        String heard(String word) {
            double level = samples == 0 ? 0 : Math.sqrt(squares / samples) / 32768;
            return String.format(Locale.ROOT, "%s %d: %d chunks, %.1f s, level %.3f.", word, turns + 1, chunks, seconds, level);
        }

        /** Answers the turn: what was heard, the audio, its "translation", then turnComplete and a resumption handle. */
        void endTurn() throws JSONException {
            String heard = heard("Turn");
            if (asks("inputAudioTranscription")) send(content("inputTranscription", new JSONObject().put("text", heard)));
            JSONObject data = new JSONObject().put("mimeType", "audio/pcm;rate=" + OUTPUT_RATE)
                    .put("data", Base64.getEncoder().encodeToString(answer.toByteArray()));
            send(content("modelTurn", new JSONObject().put("parts", new JSONArray().put(new JSONObject().put("inlineData", data)))));
            if (asks("outputAudioTranscription")) {
                send(content("outputTranscription", new JSONObject().put("text", ModelServer.translate(heard, target))));
            }
            send(content("turnComplete", true));
            turns++;
            if (setup.has("sessionResumption")) {
                send(new JSONObject().put("sessionResumptionUpdate",
                        new JSONObject().put("newHandle", "resume-" + turns + "-" + samples).put("resumable", true)));
            }
            chunks = 0;
            samples = 0;
            squares = 0;
            seconds = 0;
            answer.reset();
        }
    }

    static JSONObject content(String field, Object value) throws JSONException {
        return new JSONObject().put("serverContent", new JSONObject().put(field, value));
    }

    /** The first text value whose field name speaks of a language (e.g. targetLanguageCode), else "target". */
    static String language(Object node) {
        if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = object.opt(key);
                if (value instanceof String && key.toLowerCase(Locale.ROOT).contains("language")) return (String) value;
                String found = language(value);
                if (!found.equals("target")) return found;
            }
        } else if (node instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) node).length(); i++) {
                String found = language(((JSONArray) node).opt(i));
                if (!found.equals("target")) return found;
            }
        }
        return "target";
    }
}
