/*
 * Checks and keeps the app's license status. postJson sends the stored key and a persistent device
 * id to a license server. verifyToken checks the returned dot-separated token against an embedded
 * EC public key and its payload claims. The resulting ProInfo lives in proInfoState, where null
 * means no valid license, and refreshSettings derives the config published in settings from the
 * user's config in SettingsStore. prefs must be assigned before any method that reads the device
 * id or the key.
 */
package app.language;

import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;

import builder.HttpRequestBuilder;

import call.HttpCall;

import http.HttpClient;
import http.HttpClientBuilder;
import http.HttpResponse;
import http.Patterns;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import result.Failure;

import state.MutableState;
import state.ReadOnlyState;
import state.StateFlows;

import app.ui.stream.StreamScreenKt;

import support.Check;
import support.FontLoader;

import text.Strings;

import utils.MathUtils;

public final class LicenseApi {
    /**
     * While this is null, getDeviceId and getStoredKey throw an uninitialized-property exception,
     * so verifyToken returns null.
     */
    public static SharedPreferences prefs;
    public static final HttpClient httpClient;
    /**
     * Null until a token verifies. LicenseRefresher sets or clears it, and refreshSettings reads
     * it to choose the published config.
     */
    public static final MutableState proInfoState = StateFlows.create(null);
    public static final ReadOnlyState proInfo = new ReadOnlyState(proInfoState);
    /**
     * Receives the config that refreshSettings derives from SettingsStore.settingsState.
     */
    public static final MutableState settingsState = StateFlows.create(new DubConfig());
    public static final ReadOnlyState settings = new ReadOnlyState(settingsState);

    static {
        HttpClientBuilder builder = new HttpClientBuilder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Connections give up after 15 seconds and reads after 20, which bounds how long a license
        // call waits.
        builder.connectTimeout(15L, timeUnit);
        builder.readTimeout(20L, timeUnit);
        httpClient = new HttpClient(builder);
    }

    /**
     * Posts the key, device id, platform and device name as JSON to the base URL plus path, and
     * returns the parsed body. It returns null when building or sending the request throws, or
     * when the body is not valid JSON. The HTTP status is not examined, so error replies come back
     * as their JSON, which callers read for a code field.
     */
    public static JSONObject postJson(String path, String key) {
        JSONObject jSONObject = null;
        HttpResponse httpResponse;
        try {
            JSONObject requestJson = new JSONObject()
                    .put("key", key)
                    .put("deviceId", getDeviceId())
                    .put("platform", "android")
                    .put("deviceName", Strings.take(Build.MANUFACTURER + " " + Build.MODEL, 60));
            String requestText = requestJson.toString();
            Pattern typePattern = Patterns.typePattern;
            D0.d_2 requestBody = Check.createRequestBody(requestText, MathUtils.parse("application/json"));
            HttpClient client = httpClient;
            HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder();
            // The base URL comes from a system property and falls back to a built-in default; path
            // is appended to it unchanged.
            httpRequestBuilder.url(System.getProperty("mibevia.licenseUrl", "https://api.example").concat(path));
            httpRequestBuilder.method("POST", requestBody);
            httpResponse = new HttpCall(client, httpRequestBuilder.build(), false).execute();
        } catch (Exception unused) {
            return jSONObject;
        }
        JSONObject parsed;
        try {
            d2.w_2 responseBody = httpResponse.body;
            String text = responseBody != null ? responseBody.e() : null;
            if (text == null) {
                text = "";
            }
            // A missing or blank body becomes an empty object, so new JSONObject does not fail on
            // it and the caller gets {} rather than null.
            if (Strings.isBlank(text)) {
                text = "{}";
            }
            parsed = new JSONObject(text);
        } catch (Throwable th) {
            // On a parse failure the response is closed with the error attached and the error is
            // rethrown. The outer catch then turns it into a null return.
            try {
                FontLoader.closeFinally(httpResponse, th);
                throw th;
            } catch (Exception unused) {
                return jSONObject;
            }
        }
        // The response is closed on success too. If closing throws, null is returned even though
        // parsing succeeded.
        try {
            FontLoader.closeFinally(httpResponse, null);
            jSONObject = parsed;
        } catch (Exception unused) {
        }
        return jSONObject;
    }

    /**
     * Returns the saved device id, or creates and saves one on first use as android- followed by a
     * random UUID, so later calls and server requests share one id. The write uses apply, so it is
     * saved asynchronously while the new value is returned at once.
     */
    public static String getDeviceId() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        String string = sharedPreferences.getString("deviceId", null);
        if (string == null) {
            string = "android-" + UUID.randomUUID();
            SharedPreferences sharedPreferences2 = prefs;
            if (sharedPreferences2 != null) {
                sharedPreferences2.edit().putString("deviceId", string).apply();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sp");
                throw null;
            }
        }
        return string;
    }

    /**
     * Returns the saved license key, or an empty string when none is stored, which
     * LicenseRefresher treats as having nothing to renew.
     */
    public static String getStoredKey() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            String string = sharedPreferences.getString("key", "");
            return string == null ? "" : string;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sp");
        throw null;
    }

    // Converts a raw 64-byte r||s signature into DER form.
    public static byte[] toDerSignature(byte[] rawSignature) throws IOException {
        // Java's SHA256withECDSA verifier expects DER, so any input that is not exactly 64 bytes
        // is rejected with IllegalArgumentException.
        if (rawSignature.length != 64) throw new IllegalArgumentException("Failed requirement.");
        byte[] encodeDerInteger = encodeDerInteger(y1.j_2.o(0, 32, rawSignature));
        byte[] encodeDerInteger2 = encodeDerInteger(y1.j_2.o(32, 64, rawSignature));
        // The output is a DER SEQUENCE (tag 0x30) of two INTEGERs (tag 0x02), r from the first
        // half and s from the second. Its length is both encoded lengths plus 4 for the two tag
        // and length pairs; for example, r in 33 bytes and s in 32 gives 69. A single length byte
        // is the DER short form and holds while that total stays below 128.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byteArrayOutputStream.write(48);
        byteArrayOutputStream.write(encodeDerInteger.length + 4 + encodeDerInteger2.length);
        byteArrayOutputStream.write(2);
        byteArrayOutputStream.write(encodeDerInteger.length);
        byteArrayOutputStream.write(encodeDerInteger);
        byteArrayOutputStream.write(2);
        byteArrayOutputStream.write(encodeDerInteger2.length);
        byteArrayOutputStream.write(encodeDerInteger2);
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Encodes a big-endian unsigned integer as DER INTEGER content. Leading zero bytes are
     * skipped, keeping at least one byte, and a 0 byte is prepended when the top bit is set so the
     * value is not read as negative. For {0x00, 0x00, 0x85}, i stops at 2; the remaining 0x85 has
     * bit 128 set, so the result is {0x00, 0x85}.
     */
    public static final byte[] encodeDerInteger(byte[] value) {
        int i = 0;
        while (i < value.length - 1 && value[i] == 0) {
            i++;
        }
        byte[] trimmed = y1.j_2.o(i, value.length, value);
        if ((trimmed[0] & 128) == 0) {
            return trimmed;
        }
        byte[] prefix = {0};
        byte[] copyOf = Arrays.copyOf(prefix, trimmed.length + prefix.length);
        System.arraycopy(trimmed, 0, copyOf, prefix.length, trimmed.length);
        return copyOf;
    }

    /**
     * Publishes the user's config from SettingsStore unchanged when proInfoState holds a license;
     * otherwise it publishes the copy DubConfig.copy builds with the arguments below. Both states
     * are read at call time, so the result goes stale until this runs again after either one
     * changes.
     */
    public static void refreshSettings() {
        MutableState mutableState = SettingsStore.settingsState;
        DubConfig dubConfig = (DubConfig) mutableState.getValue();
        if (proInfoState.getValue() == null) {
            dubConfig = DubConfig.copy(dubConfig, null, null, null, false, 0.0f, false, false, 0.0f, false, false, false, false, false, false, false, null, false, false, null, 0x68DFF);
        }
        settingsState.setValue(dubConfig);
    }

    /**
     * Returns the license a token proves, or null when the token is null or blank, malformed,
     * wrongly signed or expired. It also returns null for a token issued for another platform or
     * device. Any exception along the way becomes a Failure and is then mapped to null, so callers
     * never see it.
     */
    public static ProInfo verifyToken(String token) {
        Object obj;
        long currentTimeMillis = System.currentTimeMillis();
        Object outcome = null;
        if (token != null && !Strings.isBlank(token) && !Strings.isBlank("MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEHuU4aZLQ1rg4pNN8FIdiqRlQd1ljX2jju0stvkZHSZk1DyLeFLR99FuJnUAMIzupbKS61jvYlGfvU3pGC1tTKg==")) {
            try {
                // The token must have exactly three dot-separated parts, and the signature covers
                // the first two parts joined by a dot.
                List parts = Strings.split(token, new String[]{"."});
                if (parts.size() != 3) throw new IllegalArgumentException("Failed requirement.");
                PublicKey generatePublic = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.decode("MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEHuU4aZLQ1rg4pNN8FIdiqRlQd1ljX2jju0stvkZHSZk1DyLeFLR99FuJnUAMIzupbKS61jvYlGfvU3pGC1tTKg==", 0)));
                Signature instance = Signature.getInstance("SHA256withECDSA");
                instance.initVerify(generatePublic);
                instance.update((parts.get(0) + "." + parts.get(1)).getBytes(T1.a_2.b));
                // Flag 11 is Android's URL_SAFE | NO_WRAP | NO_PADDING, the base64url form the
                // token parts use. The key above is decoded with the default flag 0.
                byte[] signature = Base64.decode((String) parts.get(2), 11);
                if (!instance.verify(toDerSignature(signature))) throw new IllegalArgumentException("Failed requirement.");
                byte[] payload = Base64.decode((String) parts.get(1), 11);
                JSONObject jSONObject = new JSONObject(new String(payload, T1.a_2.a));
                // exp is in seconds and is scaled to milliseconds to compare with the clock, so
                // exp 100 becomes 100000. The token is rejected when that moment has passed, when
                // pf is not android, or when dev differs from this device's id.
                long expiresAt = jSONObject.getLong("exp") * 1000;
                if (expiresAt <= currentTimeMillis || !Intrinsics.areEqual(jSONObject.optString("pf"), "android") || !Intrinsics.areEqual(jSONObject.optString("dev"), getDeviceId())) throw new IllegalArgumentException("Failed requirement.");
                // lexp is optional. When it is null, licenseExpiresAt stays null; otherwise it is
                // also scaled to milliseconds.
                outcome = new ProInfo(jSONObject.optString("plan"), jSONObject.isNull("lexp") ? null : Long.valueOf(jSONObject.getLong("lexp") * 1000), expiresAt);
            } catch (Throwable th) {
                outcome = StreamScreenKt.toFailure(th);
            }
            obj = outcome;
        } else {
            obj = null;
        }
        return obj instanceof Failure ? null : (ProInfo) obj;
    }
}
