/*
 * Translates finished subtitle lines into targetName through JSON requests to a Gemini model, on a
 * worker thread started by the constructor. GeminiLiveSession adds lines to pendingLines under
 * lock and notifies. buildRequestBody wraps a line with the context lines and a subtitle system
 * instruction, and parseTranslation extracts the reply text. running is volatile, so a write from
 * one thread is seen by others.
 */
package app.audio;

import app.tasks.SwitchRunnable;

import U1.r_2;

import Y1.v_2;

import com.mibevia.live.service.DubService;

import d2.MediaType;
import d2.OkHttpClient;
import d2.q_2;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TextTranslator {
    /**
     * Same three names, in the same order, as GeminiClientConfig.supportedModels.
     */
    public static final List supportedModels = ArraysKt.asList(new String[]{"gemini-3.5-flash-lite", "gemini-3.1-flash-lite", "gemini-2.5-flash-lite"});
    public static final MediaType jsonMediaType;
    public int modelIndex;
    public final String apiKey;
    /**
     * Listed ahead of the target line as context that the model is told not to translate.
     */
    public final ArrayDeque contextLines;
    public final r_2 callbacks;
    public final DubService service;
    public final v_2 outputSink;
    public final String targetName;
    /**
     * When true, each request body asks for minimal thinking.
     */
    public boolean thinkingEnabled = true;
    public volatile boolean running = true;
    public final OkHttpClient httpClient;
    /**
     * Guards pendingLines; GeminiLiveSession adds under it and calls notifyAll.
     */
    public final Object lock;
    public final ArrayDeque pendingLines;
    public final Thread worker;

    static {
        Pattern pattern = MediaType.c;
        jsonMediaType = a.a_2.C("application/json; charset=utf-8");
    }

    /**
     * Builds its own client, giving 15 s through a and 30 s through b. The lock and both deques
     * are assigned before the worker starts, so the new thread sees them set.
     */
    public TextTranslator(DubService dubService, String str, String str2, v_2 listener, r_2 actionCallback) {
        Intrinsics.checkNotNullParameter(str, "apiKey");
        String str3 = str2;
        Intrinsics.checkNotNullParameter(str3, "targetName");
        this.service = dubService;
        this.apiKey = str;
        this.targetName = str3;
        this.outputSink = listener;
        this.callbacks = actionCallback;
        q_2 builder = new q_2();
        builder.a(15L, TimeUnit.SECONDS);
        builder.b(30L, TimeUnit.SECONDS);
        this.httpClient = new OkHttpClient(builder);
        this.lock = new Object();
        this.pendingLines = new ArrayDeque();
        this.contextLines = new ArrayDeque();
        Thread thread2 = new Thread(new SwitchRunnable(9, this), "text-translator");
        thread2.start();
        this.worker = thread2;
    }

    /**
     * Reads only the first candidate. A missing candidates, candidate, content or parts level
     * yields null, and a body that is not a JSON object throws JSONException.
     */
    public static String parseTranslation(String body) throws JSONException {
        JSONArray candidates = new JSONObject(body).optJSONArray("candidates");
        if (candidates == null) {
            return null;
        }
        JSONObject candidate = candidates.optJSONObject(0);
        if (candidate == null) {
            return null;
        }
        JSONObject content = candidate.optJSONObject("content");
        if (content == null) {
            return null;
        }
        JSONArray parts = content.optJSONArray("parts");
        if (parts == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        int i = 0;
        for (int length = parts.length(); i < length; i++) {
            JSONObject part = parts.optJSONObject(i);
            // Parts flagged as thoughts are not part of the answer.
            if (part != null && !part.optBoolean("thought")) {
                text.append(part.optString("text"));
            }
        }
        // Example: parts [thought "plan", text " Hola "] give "Hola"; when every part is a thought
        // or the text is empty, the result is null.
        String string = text.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        String result = StringsKt.trim(string).toString();
        if (result.length() > 0) {
            return result;
        }
        return null;
    }

    /**
     * Builds the request for one line. Example: contextLines ["Hi"] and line "Bye" give the user
     * text "Previous lines, for context only (do not translate them):\n- Hi\n\nLine to
     * translate:\nBye".
     */
    public final String buildRequestBody(String str) throws JSONException {
        String line = str;
        StringBuilder sb = new StringBuilder();
        ArrayDeque context = this.contextLines;
        // With no context lines, the user text is just the "Line to translate" heading and the
        // line.
        if (!context.isEmpty()) {
            sb.append("Previous lines, for context only (do not translate them):\n");
            for (String prev : (ArrayDeque<String>) context) {
                sb.append("- ").append(prev).append('\n');
            }
            sb.append('\n');
        }
        String string = sb.append("Line to translate:\n").append(line).toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        // A temperature of 0.2 and a 400-token cap keep the output short, as subtitles need.
        JSONObject put = new JSONObject().put("temperature", 0.2d).put("maxOutputTokens", 400);
        if (thinkingEnabled) {
            put.put("thinkingConfig", new JSONObject().put("thinkingLevel", "minimal"));
        }
        String target = this.targetName;
        // The system instruction names targetName three times and asks for the line unchanged when
        // it is already in that language.
        String root = new JSONObject().put("systemInstruction", new JSONObject().put("parts", new JSONArray().put(new JSONObject().put("text", "You translate live video subtitles into " + target + ". Write natural, fluent, concise " + target + " suitable for on-screen subtitles. Output only the translation, with no quotes, notes or explanations. If the line is already in " + target + ", return it unchanged.")))).put("contents", new JSONArray().put(new JSONObject().put("role", "user").put("parts", new JSONArray().put(new JSONObject().put("text", string))))).put("generationConfig", put).toString();
        Intrinsics.checkNotNullExpressionValue(root, "toString(...)");
        return root;
    }
}
