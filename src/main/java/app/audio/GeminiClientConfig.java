/*
 * Shared static settings for Gemini HTTP calls: three model names, the JSON media type used for
 * request bodies, and one OkHttpClient built when the class loads, whose builder receives 20
 * seconds and then 60 seconds.
 */
package app.audio;

import d2.MediaType;
import d2.OkHttpClient;
import d2.q_2;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import kotlin.collections.ArraysKt;

public abstract class GeminiClientConfig {
    /**
     * asList keeps the array order, so index 0 is gemini-3.5-flash-lite.
     */
    public static final List supportedModels = ArraysKt.asList(new String[]{"gemini-3.5-flash-lite", "gemini-3.1-flash-lite", "gemini-2.5-flash-lite"});
    public static final MediaType jsonMediaType;
    public static final OkHttpClient http;

    static {
        Pattern pattern = MediaType.c;
        jsonMediaType = a.a_2.C("application/json; charset=utf-8");
        q_2 httpClientBuilder = new q_2();
        TimeUnit unit = TimeUnit.SECONDS;
        httpClientBuilder.a(20L, unit);
        httpClientBuilder.b(60L, unit);
        // Created once per class load, so every user of http shares this one instance.
        http = new OkHttpClient(httpClientBuilder);
    }
}
