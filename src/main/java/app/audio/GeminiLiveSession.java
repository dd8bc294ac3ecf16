/*
 * Streams PCM audio to the Gemini Live WebSocket endpoint and feeds its replies into the dub
 * service. connect opens a socket whose listener carries a fresh connectionId. The static
 * handleServerMessage and handleDisconnect take the session explicitly. They turn server JSON into
 * player audio, caption state and translator lines, and turn closures into a failure report or a
 * reconnect. What they do depends on callbacks.mode: mode 0 queues audio and shows both
 * transcripts, while other modes show the input transcript and pass it to the text translator.
 * Follow-up work is posted to one handler thread, and ready, closed and webSocket are volatile so
 * that a write on one thread is seen by others.
 */
package app.audio;

import B.HeadersBuilder;

import kotlin.jvm.internal.Intrinsics;

import N.ConnectionListener;

import kotlin.text.StringsKt;

import X1.E_2;

import app.dub.DubState;
import app.dub.PlaybackController;
import app.dub.task.TaskRunnable;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Base64;
import android.util.Log;

import com.mibevia.live.service.DubService;

import d2.Dispatcher;
import d2.OkHttpClient;
import d2.Protocol;
import d2.Request;
import d2.q_2;

import g2.TaskRunner;

import h2.RealCall;

import l2.Platform;

import q2.RealWebSocket;

import x1.Pair;

import z.ConnectTask;

import java.net.ProtocolException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.mibevia.live.R;

public final class GeminiLiveSession {
    /**
     * Sent as the key query parameter of the connect URL, so it is part of every request line.
     */
    public final String apiKey;
    public final OkHttpClient httpClient;
    /**
     * Only Mode.TRANSLATE lets a 1007 closure switch transcription off.
     */
    public final Mode mode;
    public final DubService service;
    public final String targetLang;
    public final boolean translateAudio;
    public final ArrayDeque audioQueue;
    /**
     * Raised by each connect and handed to that attempt's ConnectionListener, so each socket's
     * listener carries its own attempt number.
     */
    public int connectionId;
    public final PlaybackController callbacks;
    /**
     * When true, encodeAudioChunk halves the sample rate and labels chunks 8000 Hz instead of
     * 16000 Hz.
     */
    public boolean downsampleInput;
    public final Handler handler;
    public long lastEventTime;
    /**
     * Cleared by connect, handleDisconnect and scheduleReconnect whenever a socket is replaced or
     * lost.
     */
    public volatile boolean ready;
    /**
     * Drives the backoff in scheduleReconnect and grows by one on every call, immediate reconnects
     * included.
     */
    public int reconnectAttempts;
    /**
     * Handle used to resume a session; a 1007 closure mentioning resumption or handle drops this
     * first, before it turns the feature off.
     */
    public String resumeHandle;
    public final HandlerThread thread;
    /**
     * Optional setup features; each 1007 closure switches at most one of them off before
     * reconnecting.
     */
    public boolean transcriptionEnabled = true;
    public boolean compressionEnabled = true;
    public boolean resumptionEnabled = true;
    /**
     * Every entry point here returns at once when this is set, so a closed session neither
     * connects nor reconnects.
     */
    public volatile boolean closed;
    /**
     * The current socket, or null between scheduleReconnect and the next connect.
     */
    public volatile RealWebSocket webSocket;

    /**
     * Builds a per-session OkHttpClient and starts the gemini-live HandlerThread at once, so the
     * handler can take posts as soon as the constructor returns.
     */
    public GeminiLiveSession(DubService service, String apiKey, Mode mode, String targetLang, boolean translateAudio, PlaybackController callbacks) {
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        Intrinsics.checkNotNullParameter(targetLang, "targetLang");
        this.service = service;
        this.apiKey = apiKey;
        this.mode = mode;
        this.targetLang = targetLang;
        this.translateAudio = translateAudio;
        this.callbacks = callbacks;
        q_2 builder = new q_2();
        TimeUnit unit = TimeUnit.SECONDS;
        // This client gets an interval of 15 s, then 20 s through a and 0 ms through b.
        // GeminiClientConfig uses 60 s for b, so this is a separate client from the shared one.
        builder.y = e2.b_2.b("interval", 15L, unit);
        builder.a(20L, unit);
        builder.b(0L, TimeUnit.MILLISECONDS);
        this.httpClient = new OkHttpClient(builder);
        // The thread must be started before getLooper is called, since an unstarted HandlerThread
        // has no looper to return.
        HandlerThread handlerThread = new HandlerThread("gemini-live");
        handlerThread.start();
        this.thread = handlerThread;
        // Tasks posted through this handler run one at a time on that thread, in posting order for
        // equal delays.
        this.handler = new Handler(handlerThread.getLooper());
        this.audioQueue = new ArrayDeque();
    }

    /**
     * Decides what a socket closure means from its code and its lowercased reason. Auth errors and
     * not-found fail for good. A 1007 closure drops one optional feature and reconnects at once.
     * Anything else reports reconnecting and retries with backoff.
     */
    public static final void handleDisconnect(GeminiLiveSession session, int code, String reason) {
        // A closed session ignores late closures, so a shutdown is not reported as a failure.
        if (session.closed) {
            return;
        }
        session.ready = false;
        Log.w("GeminiLive", "disconnected code=" + code + " reason=" + reason);
        // Locale.ROOT keeps the keyword matches below independent of the device language.
        String message = reason.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(message, "toLowerCase(...)");
        ConnectionState connectionState = ConnectionState.FAILED;
        // Codes 400, 401 and 403, or a reason naming an API key or permission, are final: FAILED
        // is reported and no reconnect is scheduled.
        if (code == 400 || code == 401 || code == 403 || StringsKt.contains(message, "api key", false) || StringsKt.contains(message, "permission", false)) {
            session.callbacks.update(connectionState, session.userErrorMessage(reason, code));
            return;
        }
        if (code == 1007) {
            // The setup was rejected: turn off one optional feature per attempt and reconnect at once.
            if (StringsKt.contains(message, "transcription", false) && session.transcriptionEnabled && session.mode == Mode.TRANSLATE) {
                session.transcriptionEnabled = false;
            } else if (StringsKt.contains(message, "compression", false) && session.compressionEnabled) {
                session.compressionEnabled = false;
            } else if ((StringsKt.contains(message, "resumption", false) || StringsKt.contains(message, "handle", false)) && session.resumptionEnabled) {
                // Example: "invalid resumption handle" with a stored handle only clears the
                // handle; the same closure again then turns resumption off.
                if (session.resumeHandle != null) {
                    session.resumeHandle = null;
                } else {
                    session.resumptionEnabled = false;
                }
            } else if (session.compressionEnabled) {
                session.compressionEnabled = false;
            } else if (session.resumptionEnabled) {
                session.resumptionEnabled = false;
            } else if (session.transcriptionEnabled && session.mode == Mode.TRANSLATE) {
                session.transcriptionEnabled = false;
            } else {
                session.callbacks.update(connectionState, session.userErrorMessage(reason, code));
                return;
            }
            // immediate is true, so the delay is 0 with no backoff, though reconnectAttempts still
            // grows.
            session.scheduleReconnect(0L, true);
        } else if (code == 404 || StringsKt.contains(message, "not found", false)) {
            session.callbacks.update(connectionState, session.userErrorMessage(reason, code));
        } else {
            // Code 429, or 1011 whose reason mentions quota or exhausted, adds 15 s ahead of the
            // backoff. Example: code 429 with reconnectAttempts at 2 waits 15000 + 2000 = 17000
            // ms, while a plain 1006 at the same count waits 2000 ms.
            boolean retryable = code == 429 || (code == 1011 && (StringsKt.contains(message, "quota", false) || StringsKt.contains(message, "exhausted", false)));
            // RECONNECTING is reported with the mapped message before the wait starts.
            session.callbacks.update(ConnectionState.RECONNECTING, session.userErrorMessage(reason, code));
            long delayMs = retryable ? 15000L : 0L;
            session.scheduleReconnect(delayMs, false);
        }
    }

    /**
     * Parses one server message and checks each section on its own, so a message carrying several
     * of setup, content, a resume handle, goAway and error triggers each of them. Setup, handle
     * and goAway are posted to the session thread; content is handled on the calling thread.
     */
    public static final void handleServerMessage(GeminiLiveSession session, String text) {
        JSONArray parts;
        Object parsed;
        try {
            parsed = new JSONObject(text);
        } catch (Throwable throwable) {
            parsed = t.w_2.c(throwable);
        }
        // When parsing threw, parsed holds the catch-branch value; an x1.h_2 becomes null here and
        // the whole message is skipped.
        JSONObject json = (JSONObject) ((parsed instanceof x1.h_2) ? null : parsed);
        if (json != null) {
            if (json.has("setupComplete")) {
                // Posted rather than run inline, so it executes on the session thread.
                session.handler.post(new SessionTask(session, 3));
            }
            JSONObject content = json.optJSONObject("serverContent");
            if (content != null) {
                JSONObject modelTurn = content.optJSONObject("modelTurn");
                PlaybackController callbacks = session.callbacks;
                // Only parts with a non-empty inlineData.data are decoded; parts without it are
                // skipped.
                if (modelTurn != null && (parts = modelTurn.optJSONArray("parts")) != null) {
                    int length = parts.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject part = parts.optJSONObject(i);
                        JSONObject inline = part != null ? part.optJSONObject("inlineData") : null;
                        String data = inline != null ? inline.optString("data") : null;
                        if (!(data == null || data.length() == 0)) {
                            // Base64 flag 0 is DEFAULT decoding.
                            byte[] base64DecodeArray = Base64.decode(data, 0);
                            Intrinsics.checkNotNullExpressionValue(base64DecodeArray, "decode(...)");
                            // Audio is used only in mode 0, and only while the player exists, has
                            // started and is not stopped; in any other case the chunk is dropped.
                            switch (callbacks.mode) {
                                case 0:
                                    {
                                        AudioPlayback player = callbacks.service.audioPlayer;
                                        if (player != null && player.started && !player.stopped) {
                                            player.queue.offer(base64DecodeArray);
                                        }
                                        break;
                                    }
                                default:
                                    break;
                            }
                        }
                    }
                }
                // Blank interim input text is dropped. Mode 0 ignores it; other modes store its
                // trimmed form in the fourth DubState field.
                JSONObject optJSONObject = content.optJSONObject("interimInputTranscription");
                String text3 = optJSONObject != null ? optJSONObject.optString("text") : null;
                if (text3 != null) {
                    if (StringsKt.isBlank(text3)) {
                        text3 = null;
                    }
                    if (text3 != null) {
                        switch (callbacks.mode) {
                            case 0:
                                break;
                            default:
                                {
                                    // Retries the compare-and-set until the copied state is stored.
                                    E_2 state = DubService.state;
                                    Object value;
                                    while (!state.h(value = state.getValue(),
                                            DubState.copy$default((DubState) value, null, null, null, StringsKt.trim(text3).toString(),
                                            0.0F, 0.0F, false, false, 503))) {}
                                    callbacks.service.postState();
                                    break;
                                }
                        }
                    }
                }
                // Final input text is dropped only when empty, so whitespace counts here, unlike
                // the blank check on interim text.
                JSONObject optJSONObject2 = content.optJSONObject("inputTranscription");
                String text4 = optJSONObject2 != null ? optJSONObject2.optString("text") : null;
                if (text4 != null) {
                    if (text4.length() <= 0) {
                        text4 = null;
                    }
                    if (text4 != null) {
                        switch (callbacks.mode) {
                            case 0:
                                {
                                    // Mode 0 appends the raw text to pendingSource under the
                                    // service lock, then shows the caption that sourceQueue.append
                                    // returns.
                                    DubService dubService = callbacks.service;
                                    synchronized (dubService.lock) {
                                        dubService.pendingSource.append(text4);
                                    }
                                    String caption = callbacks.service.sourceQueue.append(text4);
                                    E_2 state = DubService.state;
                                    Object value;
                                    while (!state.h(value = state.getValue(),
                                            DubState.copy$default((DubState) value, null, null, null, caption, 0.0F, 0.0F, false, false,
                                            503))) {}
                                    callbacks.service.postState();
                                    break;
                                }
                            default:
                                {
                                    // Other modes show the trimmed text. A whitespace-only piece
                                    // is stored as an empty string but is not queued for
                                    // translation.
                                    E_2 state = DubService.state;
                                    Object value;
                                    while (!state.h(value = state.getValue(),
                                            DubState.copy$default((DubState) value, null, null, null, StringsKt.trim(text4).toString(),
                                            0.0F, 0.0F, false, false, 503))) {}
                                    callbacks.service.postState();
                                    TextTranslator translator = callbacks.service.transcriber;
                                    if (translator != null) {
                                        String line = StringsKt.trim(text4).toString();
                                        if (line.length() == 0) {
                                            break;
                                        }
                                        // Adding under translator.lock and calling notifyAll there
                                        // wakes any thread waiting on that lock for new lines.
                                        synchronized (translator.lock) {
                                            translator.pendingLines.addLast(line);
                                            translator.lock.notifyAll();
                                        }
                                    }
                                    break;
                                }
                        }
                    }
                }
                // Output transcription is used only in mode 0. It is appended to
                // pendingTranslation under the service lock, and the caption from translationQueue
                // goes into the third DubState field.
                JSONObject optJSONObject3 = content.optJSONObject("outputTranscription");
                String text5 = optJSONObject3 != null ? optJSONObject3.optString("text") : null;
                if (text5 != null) {
                    if (text5.length() <= 0) {
                        text5 = null;
                    }
                    if (text5 != null) {
                        switch (callbacks.mode) {
                            case 0:
                                {
                                    DubService dubService = callbacks.service;
                                    synchronized (dubService.lock) {
                                        dubService.pendingTranslation.append(text5);
                                    }
                                    String caption = callbacks.service.translationQueue.append(text5);
                                    E_2 state = DubService.state;
                                    Object value;
                                    while (!state.h(value = state.getValue(),
                                            DubState.copy$default((DubState) value, null, null, caption, null, 0.0F, 0.0F, false, false,
                                            507))) {}
                                    callbacks.service.postState();
                                    break;
                                }
                            default:
                                break;
                        }
                    }
                }
                // An interrupted turn calls clear on the mode 0 player; other modes ignore it.
                if (content.optBoolean("interrupted")) {
                    switch (callbacks.mode) {
                        case 0:
                            {
                                AudioPlayback player = callbacks.service.audioPlayer;
                                if (player != null) {
                                    player.clear();
                                }
                                break;
                            }
                        default:
                            break;
                    }
                }
                // turnComplete triggers callbacks.refresh in every mode.
                if (content.optBoolean("turnComplete")) {
                    callbacks.refresh();
                }
            }
            JSONObject resumption = json.optJSONObject("sessionResumptionUpdate");
            if (resumption != null) {
                // optString yields an empty string when newHandle is absent, so the null check
                // cannot fail and the length check filters it out.
                String handle = resumption.optString("newHandle");
                // resumable defaults to true when missing; a handle is passed on only when it is
                // resumable and non-empty.
                if (resumption.optBoolean("resumable", true)) {
                    Intrinsics.checkNotNull(handle);
                    if (handle.length() > 0) {
                        session.handler.post(new TaskRunnable(session, 6, handle));
                    }
                }
            }
            if (json.has("goAway")) {
                // goAway is handed to the session thread as SessionTask 4.
                session.handler.post(new SessionTask(session, 4));
            }
            JSONObject error = json.optJSONObject("error");
            if (error != null) {
                // Server errors are only logged here.
                Log.w("GeminiLive", "server error: " + error.optString("message"));
            }
        }
    }

    /**
     * Wraps one PCM chunk in a realtimeInput audio message. It is labelled 16000 Hz, or 8000 Hz
     * when downsampleInput has halved it.
     */
    public final String encodeAudioChunk(byte[] bytes) throws JSONException {
        Pair audio;
        if (this.downsampleInput) {
            // Averages each pair of 16-bit little-endian samples, halving the sample rate.
            byte[] sourceBytes = bytes;
            // Four input bytes become two output bytes, and 1 to 3 trailing bytes are dropped, so
            // a 10-byte chunk yields 4 bytes.
            byte[] outputBytes = new byte[sourceBytes.length / 4 * 2];
            int i = 0;
            int j = 0;
            while (i + 3 < sourceBytes.length) {
                byte byte1 = sourceBytes[i];
                byte byte2 = sourceBytes[i + 1];
                int byte3ByteEnd = i + 2;
                byte byte4ByteStart = sourceBytes[byte3ByteEnd];
                byte byte5ByteStart = sourceBytes[i + 3];
                // Samples are little-endian: the low byte is masked to stay unsigned, while the
                // high byte keeps its sign.
                short sample1 = (short) ((byte2 << 8) | (byte1 & 255));
                short sample2 = (short) ((byte5ByteStart << 8) | (byte4ByteStart & 255));
                // The int sum cannot overflow, and division truncates toward zero. Example: 1000
                // and -2000 give -500, written as 0x0C then 0xFE.
                int mixed = (sample1 + sample2) / 2;
                outputBytes[j] = (byte) (mixed & 255);
                outputBytes[j + 1] = (byte) ((mixed >> 8) & 255);
                i += 4;
                j += 2;
            }
            audio = new Pair(outputBytes, 8000);
        } else {
            audio = new Pair(bytes, 16000);
        }
        byte[] bytePcm = (byte[]) audio.d;
        int rate = ((Number) audio.e).intValue();
        // Base64 flag 2 is NO_WRAP, which keeps line breaks out of the JSON string.
        String body = new JSONObject().put("realtimeInput", new JSONObject().put("audio", new JSONObject().put("mimeType", "audio/pcm;rate=" + rate).put("data", Base64.encodeToString(bytePcm, 2)))).toString();
        Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
        return body;
    }

    /**
     * Returns the first match in this order: key, region, quota, not found, network, then a closed
     * message carrying the code when the reason is blank, else the raw reason. Codes 400, 401 and
     * 403 win over any wording, so 403 with "location not supported" yields the key message. Code
     * 1011 with "Resource exhausted" yields the quota message. Unlike handleDisconnect,
     * "permission" has no entry here and falls through to the raw reason.
     */
    public final String userErrorMessage(String str, int i) {
        String safeReason = str;
        int safeCode = i;
        String reason = safeReason.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(reason, "toLowerCase(...)");
        Context context = this.service;
        return (safeCode == 400 || safeCode == 401 || safeCode == 403 || StringsKt.contains(reason, "api key", false)) ? context.getString(R.string.live_error_key) : (StringsKt.contains(reason, "location", false) || StringsKt.contains(reason, "region", false) || StringsKt.contains(reason, "not supported in your", false)) ? context.getString(R.string.live_error_region) : (safeCode == 429 || StringsKt.contains(reason, "quota", false) || StringsKt.contains(reason, "exhausted", false)) ? context.getString(R.string.live_error_quota) : (safeCode == 404 || StringsKt.contains(reason, "not found", false)) ? context.getString(R.string.live_error_not_found) : (StringsKt.contains(reason, "unable to resolve host", false) || StringsKt.contains(reason, "failed to connect", false) || StringsKt.contains(reason, "timeout", false) || StringsKt.contains(reason, "reset", false) || StringsKt.contains(reason, "abort", false)) ? context.getString(R.string.live_error_network) : StringsKt.isBlank(safeReason) ? context.getString(R.string.live_error_closed, new Object[]{Integer.valueOf(safeCode)}) : safeReason;
    }

    /**
     * Opens a new socket attempt. It clears ready, reports state and tags the listener with a new
     * connectionId. It then either fails the socket at once or queues its upgrade request, and in
     * both branches stores the socket in webSocket.
     */
    public final void connect(ConnectionState state) {
        if (this.closed) {
            return;
        }
        this.ready = false;
        this.callbacks.update(state, null);
        this.connectionId++;
        int currentId = this.connectionId;
        B0.q_2 requestBuilder = new B0.q_2();
        // The mibevia.liveUrl system property, when set, replaces the default host; the API key
        // travels in the query string.
        requestBuilder.m(System.getProperty("mibevia.liveUrl", "wss://generativelanguage.googleapis.com") + "/ws/google.ai.generativelanguage.v1beta.GenerativeService.BidiGenerateContent?key=" + this.apiKey);
        Request request = requestBuilder.e();
        OkHttpClient httpClient = this.httpClient;
        ConnectionListener connectionListener = new ConnectionListener(currentId, this);
        RealWebSocket realWebSocket = new RealWebSocket(TaskRunner.i, request, connectionListener, new Random(), httpClient.B, httpClient.C);
        // The request may not carry its own Sec-WebSocket-Extensions header because the handshake
        // below sets it. If it does, the socket is failed with a ProtocolException and no call is
        // made.
        if (request.d.a("Sec-WebSocket-Extensions") != null) {
            realWebSocket.c(new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"), null);
        } else {
            // Copy of the client restricted to the WebSocket protocols.
            q_2 httpClientBuilder = new q_2();
            httpClientBuilder.a = httpClient.d;
            httpClientBuilder.b = httpClient.e;
            y1.q_2.r(httpClientBuilder.c, httpClient.f);
            y1.q_2.r(httpClientBuilder.d, httpClient.g);
            httpClientBuilder.f = httpClient.i;
            httpClientBuilder.g = httpClient.j;
            httpClientBuilder.h = httpClient.k;
            httpClientBuilder.i = httpClient.l;
            httpClientBuilder.j = httpClient.m;
            httpClientBuilder.k = httpClient.n;
            httpClientBuilder.l = httpClient.o;
            httpClientBuilder.m = httpClient.p;
            httpClientBuilder.n = httpClient.q;
            httpClientBuilder.o = httpClient.r;
            httpClientBuilder.p = httpClient.s;
            httpClientBuilder.q = httpClient.t;
            httpClientBuilder.r = httpClient.u;
            httpClientBuilder.s = httpClient.v;
            httpClientBuilder.t = httpClient.w;
            httpClientBuilder.u = httpClient.x;
            httpClientBuilder.v = httpClient.y;
            httpClientBuilder.w = httpClient.z;
            httpClientBuilder.x = httpClient.A;
            httpClientBuilder.y = httpClient.B;
            httpClientBuilder.z = httpClient.C;
            httpClientBuilder.A = httpClient.D;
            httpClientBuilder.e = new HeadersBuilder(10);
            List list = RealWebSocket.w;
            Intrinsics.checkNotNullParameter(list, "protocols");
            ArrayList protocolsCopy = y1.k_2.F(list);
            Protocol protocol = Protocol.H2_PRIOR_KNOWLEDGE;
            // The protocol list must include h2_prior_knowledge alone or http/1.1, and must not
            // hold http/1.0 or null; each violation throws IllegalArgumentException out of
            // connect.
            if (!protocolsCopy.contains(protocol)) {
                if (!protocolsCopy.contains(Protocol.HTTP_1_1)) {
                    throw new IllegalArgumentException(("protocols must contain h2_prior_knowledge or http/1.1: " + protocolsCopy).toString());
                }
            }
            if (protocolsCopy.contains(protocol) && protocolsCopy.size() > 1) {
                throw new IllegalArgumentException(("protocols containing h2_prior_knowledge cannot use other protocols: " + protocolsCopy).toString());
            }
            if (!(!protocolsCopy.contains(Protocol.HTTP_1_0))) {
                throw new IllegalArgumentException(("protocols must not contain http/1.0: " + protocolsCopy).toString());
            }
            if (!(!protocolsCopy.contains(null))) {
                throw new IllegalArgumentException("protocols must not contain null".toString());
            }
            // SPDY_3 is removed from the copy without an error.
            protocolsCopy.remove(Protocol.SPDY_3);
            if (!protocolsCopy.equals(httpClientBuilder.r)) {
                httpClientBuilder.A = null;
            }
            List listUnmodifiableList = Collections.unmodifiableList(protocolsCopy);
            Intrinsics.checkNotNullExpressionValue(listUnmodifiableList, "unmodifiableList(protocolsCopy)");
            httpClientBuilder.r = listUnmodifiableList;
            OkHttpClient client = new OkHttpClient(httpClientBuilder);
            B0.q_2 builder = request.c();
            // WebSocket upgrade headers: version 13, the socket's own key, and a request for
            // permessage-deflate.
            builder.j("Upgrade", "websocket");
            builder.j("Connection", "Upgrade");
            builder.j("Sec-WebSocket-Key", realWebSocket.f);
            builder.j("Sec-WebSocket-Version", "13");
            builder.j("Sec-WebSocket-Extensions", "permessage-deflate");
            Request request2 = builder.e();
            RealCall httpCall = new RealCall(client, request2, true);
            realWebSocket.g = httpCall;
            ConnectTask responseCallback = new ConnectTask(realWebSocket, 19, request2);
            // A call may start only once; a second start throws Already Executed.
            if (!httpCall.i.compareAndSet(false, true)) {
                throw new IllegalStateException("Already Executed");
            }
            httpCall.j = Platform.a.g();
            Dispatcher dispatcher = client.d;
            h2.f_2 asyncCall = new h2.f_2(httpCall, responseCallback);
            // The call is added to the dispatcher's deque under its monitor rather than executed
            // inline.
            synchronized (dispatcher) {
                ((ArrayDeque) dispatcher.e).add(asyncCall);
            }
            dispatcher.j();
        }
        // Also set when the extensions check failed the socket, so webSocket then holds a socket
        // whose request was never sent.
        this.webSocket = realWebSocket;
    }

    /**
     * Drops the current socket and posts SessionTask 5 to the session thread after a delay;
     * immediate skips both the caller's delay and the backoff.
     */
    public final void scheduleReconnect(long delayMs, boolean immediate) {
        if (this.closed) {
            return;
        }
        RealWebSocket old = this.webSocket;
        this.webSocket = null;
        this.ready = false;
        // webSocket is cleared before the old socket is handed 1000 and "reconnect", so readers of
        // the field do not pick up the old one meanwhile.
        if (old != null) {
            old.b("reconnect", 1000);
        }
        // Exponential backoff capped at 8 s, added to the caller's delay.
        long delayMsValue = immediate ? 0 : delayMs + Math.min(500L << Math.min(this.reconnectAttempts, 4), 8000L);
        this.reconnectAttempts++;
        this.handler.postDelayed(new SessionTask(this, 5), delayMsValue);
    }
}
