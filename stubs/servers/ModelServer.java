// Stand-in for the text-model service (generateContent for subtitle translation and note summaries, and the models
// GET of the API-key check). A working replacement: answers are computed from the request (a translation is the line
// upper-cased and tagged with the target language; a summary is built from the transcript's most frequent words),
// and a test can make the next requests fail with a given status.
package servers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ModelServer extends StandInServer {
    /** The path the app appends to the service's host, before "/{model}" or "/{model}:generateContent". */
    public static final String PATH = "/v1beta/models";
    static final List<String> MODELS = Arrays.asList("gemini-3.5-live-translate-preview", "gemini-3.5-flash-lite",
            "gemini-3.1-flash-lite", "gemini-2.5-flash-lite");

    private final Queue<Object[]> failures = new ConcurrentLinkedQueue<>();

    /**
     * The next request not yet failed is answered with this status and {"error": {"code", "message"}}; calls queue up.
     * A null message gives the service's usual one for the status (e.g. 404 "... is not found ...", 429 "Resource has
     * been exhausted"); pass e.g. "thinking is not supported" or "User location is not supported" for those rules.
     */
    public void fail(int status, String message) {
        failures.add(new Object[] {status, message});
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
        try {
            JSONObject entry = record(request);
            String path = entry.getString("path");
            if (!path.startsWith(PATH)) return error(404, "Not found: " + path);
            String rest = path.substring(PATH.length());
            String model = rest.startsWith("/") ? rest.substring(1).replace(":generateContent", "") : "";
            Object[] failure = failures.poll();
            if (failure != null) {
                int status = (Integer) failure[0];
                return error(status, failure[1] != null ? (String) failure[1] : usualMessage(status, model));
            }
            if (entry.getString("key").trim().isEmpty()) return error(403, "Method doesn't allow unregistered callers.");
            if (!model.isEmpty() && !MODELS.contains(model)) return error(404, usualMessage(404, model));
            if (request.getMethod().equals("GET") && model.isEmpty()) {
                JSONArray list = new JSONArray();
                for (String name : MODELS) list.put(describe(name));
                return json(200, new JSONObject().put("models", list));
            }
            if (request.getMethod().equals("GET")) return json(200, describe(model));
            Object body = entry.get("body");
            if (request.getMethod().equals("POST") && rest.endsWith(":generateContent") && body instanceof JSONObject) {
                return json(200, generate((JSONObject) body));
            }
            return error(400, "Invalid JSON payload received.");
        } catch (JSONException e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    static String usualMessage(int status, String model) {
        switch (status) {
            case 400: return "Request contains an invalid argument.";
            case 401: return "API key not valid. Please pass a valid API key.";
            case 403: return "The caller does not have permission.";
            case 404: return "models/" + model + " is not found for API version v1beta, or is not supported for generateContent.";
            case 429: return "Resource has been exhausted (e.g. check quota).";
            default: return "Internal error encountered.";
        }
    }

    static JSONObject describe(String name) throws JSONException {
        return new JSONObject().put("name", "models/" + name).put("displayName", name)
                .put("supportedGenerationMethods", new JSONArray().put(name.contains("live") ? "bidiGenerateContent" : "generateContent"));
    }

    /** A translation, or a JSON summary when the request asks for JSON; a thought part first when thinking is on. */
    static JSONObject generate(JSONObject body) throws JSONException {
        JSONObject config = body.optJSONObject("generationConfig");
        String system = text(body.optJSONObject("systemInstruction"));
        JSONArray contents = body.optJSONArray("contents");
        String user = contents == null ? "" : text(contents.optJSONObject(contents.length() - 1));
        String reply = config != null && "application/json".equals(config.optString("responseMimeType"))
                ? summarize(after(user, "Transcript:"), between(system, "Reply in ", " with JSON"))
                : translate(after(user, "Line to translate:"), between(system, " into ", ". "));
        JSONArray parts = new JSONArray();
        if (config != null && config.has("thinkingConfig")) {
            parts.put(new JSONObject().put("text", "Read " + user.length() + " characters.").put("thought", true));
        }
        parts.put(new JSONObject().put("text", reply));
        return new JSONObject().put("candidates", new JSONArray().put(new JSONObject()
                .put("content", new JSONObject().put("role", "model").put("parts", parts)).put("finishReason", "STOP")));
    }

    /** The stand-in's "translation": the text upper-cased, tagged with the target language. */
    static String translate(String text, String target) {
        return text.isEmpty() ? "" : "[" + target + "] " + text.toUpperCase(Locale.ROOT);
    }

    /** A summary in the shape the notes code reads: title, summary, tags and concepts from the most frequent words. */
    static String summarize(String transcript, String language) throws JSONException {
        Map<String, Integer> counts = new LinkedHashMap<>();
        int words = 0;
        for (Matcher m = Pattern.compile("\\p{L}{4,}").matcher(transcript); m.find(); words++) {
            counts.merge(m.group().toLowerCase(Locale.ROOT), 1, Integer::sum);
        }
        List<String> top = new ArrayList<>(counts.keySet());
        top.sort((a, b) -> counts.get(b) - counts.get(a));
        List<String> named = new ArrayList<>();
        for (String word : top.subList(0, Math.min(6, top.size()))) {
            named.add(Character.toUpperCase(word.charAt(0)) + word.substring(1));
        }
        long lines = transcript.lines().filter(line -> !line.isBlank()).count();
        return new JSONObject().put("title", String.join(" ", named.subList(0, Math.min(3, named.size()))))
                .put("summary", String.format(Locale.ROOT, "[%s] %d lines, %d words. Most frequent: %s.", language, lines, words,
                        String.join(", ", top.subList(0, Math.min(3, top.size())))))
                .put("tags", new JSONArray(top.subList(0, Math.min(4, top.size()))))
                .put("concepts", new JSONArray(named)).toString();
    }

    static String text(JSONObject content) {
        StringBuilder text = new StringBuilder();
        JSONArray parts = content == null ? null : content.optJSONArray("parts");
        for (int i = 0; parts != null && i < parts.length(); i++) {
            JSONObject part = parts.optJSONObject(i);
            if (part != null) text.append(part.optString("text"));
        }
        return text.toString();
    }

    static String after(String text, String marker) {
        int at = text.lastIndexOf(marker);
        return (at < 0 ? text : text.substring(at + marker.length())).trim();
    }

    static String between(String text, String start, String end) {
        int from = text.indexOf(start);
        if (from < 0) return "";
        from += start.length();
        int to = text.indexOf(end, from);
        return to < 0 ? text.substring(from) : text.substring(from, to);
    }
}
