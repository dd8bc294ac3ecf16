// Stand-in for the licence server (POST /api/license/activate, /refresh and /deactivate of app.language.LicenseApi).
// A working replacement that always refuses: it answers {"code", "error"} with one of the refusal codes the app
// knows (revoked, expired, device_removed, not_found) and never issues a token.
package servers;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONException;
import org.json.JSONObject;

public final class LicenseServer extends StandInServer {
    /** The path the app appends to the server's base, before "activate", "refresh" or "deactivate". */
    public static final String PATH = "/api/license/";

    private volatile String code = "not_found", message = "No licence matches this key.";

    /** The refusal given from now on: code (revoked, expired, device_removed, not_found, ...) and error text. */
    public void refuseWith(String code, String message) {
        this.message = message;
        this.code = code;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
        try {
            JSONObject entry = record(request);
            if (!request.getMethod().equals("POST") || !entry.getString("path").startsWith(PATH)) {
                return json(404, new JSONObject().put("code", "not_found").put("error", "No such endpoint."));
            }
            String refusal = code;
            return json(refusal.equals("not_found") ? 404 : 403, new JSONObject().put("code", refusal).put("error", message));
        } catch (JSONException e) {
            return new MockResponse().setResponseCode(500);
        }
    }
}
