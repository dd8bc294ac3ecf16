/*
 * Checks an API key by requesting a model resource with it and turning the reply into a UiResult.
 * That result carries a message resource, an optional code and a success flag, which the key
 * screen shows. invoke creates a fresh instance bound to the given continuation and runs its body
 * once, returning the result.
 */
package app.license.ui;

import app.ui.stream.StreamScreenKt;
import continuation.Resumable;
import kotlin.Unit;
import coroutines.Scope;
import kotlin.jvm.functions.Function2;
import http.HttpClient;
import http.HttpClientBuilder;
import http.HttpRequest;
import http.HttpResponse;
import http.ResponseBody;
import httpcall.HttpCall;
import io.FontLoader;
import shared.HttpRequestBuilder;
import kotlin.text.StringsKt;
import tasks.SuspendBlock;
import com.mibevia.live.R;

public final class KeyValidationCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {

    public final String apiKey;

    public KeyValidationCoroutine(String str, Resumable continuation) {
        super(2, continuation);
        this.apiKey = str;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((KeyValidationCoroutine) create((Resumable) continuation, (Scope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        // Each run gets its own instance carrying the same key and the new continuation.
        return new KeyValidationCoroutine(this.apiKey, continuation);
    }

    // Sends a test request with the key and maps the HTTP status to a validation result.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure already carried by the resume value before any request is made.
        StreamScreenKt.throwIfFailed(obj);
        // The base address can be replaced through a system property; the key is appended
        // unchanged as a query parameter.
        String url = System.getProperty("mibevia.textModelUrl", "https://generativelanguage.googleapis.com") + "/v1beta/models/gemini-3.5-live-translate-preview?key=" + this.apiKey;
        UiResult result;
        try {
            HttpClient client = new HttpClient(new HttpClientBuilder());
            HttpRequestBuilder builder = new HttpRequestBuilder();
            builder.url(url);
            HttpRequest request = builder.build();
            HttpCall call = new HttpCall(client, request, false);
            HttpResponse response = call.execute();
            try {
                ResponseBody body = response.body;
                // A missing body becomes an empty string, so the text checks below never see null.
                String bodyString = body != null ? body.string() : null;
                if (bodyString == null) {
                    bodyString = "";
                }
                int status = response.code;
                if (200 <= status && status < 300) {
                    result = new UiResult(R.string.key_valid, 0, true);
                } else if (status == 400 || status == 401 || status == 403) {
                    // For a 400, 401 or 403 reply, a body mentioning location or region in any
                    // letter case is reported as region blocked; any other such body is reported
                    // as an invalid key.
                    if (StringsKt.contains(bodyString, "location", true) || StringsKt.contains(bodyString, "region", true)) {
                        result = new UiResult(R.string.key_region_blocked, 0, false);
                    } else {
                        result = new UiResult(R.string.key_invalid, 0, false);
                    }
                } else if (status == 404) {
                    result = new UiResult(R.string.key_model_unavailable, 0, false);
                } else if (status == 429) {
                    // Rate limiting is marked successful, so the key screen shows it in the accent
                    // color.
                    result = new UiResult(R.string.key_rate_limited, 0, true);
                } else {
                    // Only this case carries a code: the status, for example 500, is passed on as
                    // the message's format argument.
                    result = new UiResult(R.string.key_unexpected, status, false);
                }
            } catch (Throwable th) {
                // The response is closed before rethrowing. A rethrown Exception is then caught
                // below and reported as a network error.
                FontLoader.closeFinally(response, th);
                throw th;
            }
            FontLoader.closeFinally(response, null);
            return result;
        } catch (Exception e) {
            // Any Exception from building, sending or reading the request, including one rethrown
            // above, yields the network error result with code 0.
            return new UiResult(R.string.key_network_error, 0, false);
        }
    }
}
