// Stand-in base of the local servers that replace the services the app calls (live speech, text model, licence):
// a working replacement that runs okhttp's MockWebServer on 127.0.0.1 (a free port) and records every request.
package servers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class StandInServer extends Dispatcher {
    final MockWebServer web = new MockWebServer();
    /** Every request received, as {"method", "path", "key", "body"}; the body is parsed when it is a JSON object. */
    public final List<JSONObject> requests = new CopyOnWriteArrayList<>();

    StandInServer() {
        web.setDispatcher(this);
        try {
            web.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL ("http://127.0.0.1:PORT", no trailing slash) that stands for the service's scheme and host. */
    public String url() {
        return "http://127.0.0.1:" + web.getPort();
    }

    /** Stops the server (Dispatcher's own shutdown() is the hook MockWebServer calls, so this is named stop). */
    public void stop() throws IOException {
        web.shutdown();
    }

    /** Records the request; the key is the x-goog-api-key header or the key query parameter. */
    JSONObject record(RecordedRequest request) throws JSONException {
        HttpUrl url = request.getRequestUrl();
        String key = request.getHeader("x-goog-api-key");
        if (key == null) key = url.queryParameter("key");
        String body = request.getBody().readUtf8();
        JSONObject entry = new JSONObject().put("method", request.getMethod()).put("path", url.encodedPath())
                .put("key", key == null ? "" : key).put("body", body);
        try {
            entry.put("body", new JSONObject(body));
        } catch (JSONException notJson) {
            // kept as text
        }
        requests.add(entry);
        return entry;
    }

    static MockResponse json(int status, JSONObject body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }

    /** The error shape of the Google services: {"error": {"code", "message"}}. */
    static MockResponse error(int status, String message) throws JSONException {
        return json(status, new JSONObject().put("error", new JSONObject().put("code", status).put("message", message)));
    }
}
