package N;

import android.util.Log;

import app.audio.GeminiLiveSession;
import app.audio.Mode;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listener of one connection attempt of a live session. On open it sends the setup message; server
 * messages go to the session; the first close or failure is handed to the session's handler
 * thread, and only while this attempt is still the session's current one.
 */
public final class ConnectionListener extends WebSocketListener {
    private static final String MODEL = "models/gemini-3.5-live-translate-preview";
    public final int connectionId;
    public final GeminiLiveSession session;
    /** Set on the handler thread once this attempt has reported its end. */
    private boolean ended;

    public ConnectionListener(int connectionId, GeminiLiveSession session) {
        this.connectionId = connectionId;
        this.session = session;
    }

    /**
     * The optional features still on go into the setup. Translation sessions ask for the target
     * language and both transcriptions; transcription-only sessions need the input transcription.
     */
    private String buildSetup() throws JSONException {
        GeminiLiveSession session = this.session;
        JSONObject generation = new JSONObject().put("responseModalities", new JSONArray().put("AUDIO"));
        boolean translate = session.mode == Mode.TRANSLATE;
        if (translate) {
            generation.put("translationConfig", new JSONObject().put("targetLanguageCode", session.targetLang).put("echoTargetLanguage", session.translateAudio));
        }
        JSONObject setup = new JSONObject().put("model", MODEL).put("generationConfig", generation);
        if (!translate || session.transcriptionEnabled) {
            setup.put("inputAudioTranscription", new JSONObject());
        }
        if (translate && session.transcriptionEnabled) {
            setup.put("outputAudioTranscription", new JSONObject());
        }
        if (session.compressionEnabled) {
            setup.put("contextWindowCompression", new JSONObject().put("slidingWindow", new JSONObject()));
        }
        if (session.resumptionEnabled) {
            JSONObject resumption = new JSONObject();
            if (session.resumeHandle != null) {
                resumption.put("handle", session.resumeHandle);
            }
            setup.put("sessionResumption", resumption);
        }
        return new JSONObject().put("setup", setup).toString();
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        if (session.closed || session.connectionId != connectionId) {
            return;
        }
        try {
            webSocket.send(buildSetup());
        } catch (JSONException e) {
            Log.w("GeminiLive", "setup: " + e.getMessage());
        }
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        if (session.connectionId == connectionId) {
            GeminiLiveSession.handleServerMessage(session, text);
        }
    }

    /** The service may send its JSON in binary frames. */
    @Override
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        onMessage(webSocket, bytes.utf8());
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(1000, null);
        ended(code, reason);
    }

    /**
     * A refused upgrade reports its HTTP status as the code (e.g. 403); a network failure reports
     * code 0 and the failure's message.
     */
    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        String reason = t.getMessage() != null ? t.getMessage() : t.toString();
        ended(response != null ? response.code() : 0, reason);
    }

    private void ended(int code, String reason) {
        GeminiLiveSession session = this.session;
        session.handler.post(() -> {
            // A later attempt has replaced this one or a reconnect has dropped it (no socket), or
            // this one already reported its end.
            if (ended || session.connectionId != connectionId || session.webSocket == null) {
                return;
            }
            ended = true;
            GeminiLiveSession.handleDisconnect(session, code, reason);
        });
    }
}
