/*
 * Holds the user's own DubConfig and saves it. updateSettings applies a change function to the
 * current config, publishes the result, runs the optional refresher, then writes every field to
 * preferences. prefs must therefore be assigned before the first update.
 */
package app.language;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import state.MutableState;
import state.ReadOnlyState;
import state.StateFlows;

import text.Strings;

public abstract class SettingsStore {
    public static final MutableState settingsState = StateFlows.create(new DubConfig());
    public static final ReadOnlyState settingsFlow = new ReadOnlyState(settingsState);
    public static SharedPreferences prefs;
    /**
     * Optional hook run after each update; when it is null, it is skipped.
     */
    public static LicenseRefresher refresher;

    public static void updateSettings(Function1 stateUpdate) {
        MutableState mutableState = settingsState;
        // The function receives the current config and must return the new one. Its result
        // replaces the state before prefs is checked, so with prefs unset the in-memory change
        // stays but the save throws.
        DubConfig value = (DubConfig) stateUpdate.invoke(mutableState.getValue());
        mutableState.setValue(value);
        LicenseRefresher licenseRefresher = refresher;
        if (licenseRefresher != null) {
            licenseRefresher.execute();
        }
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            // mode is saved by its enum name and the API key after Strings.trim. apply writes
            // asynchronously.
            sharedPreferences.edit().putString("apiKey", Strings.trim(value.apiKey).toString()).putString("targetLang", value.targetLang).putString("mode", value.mode.name()).putBoolean("dubAudio", value.dubAudio).putFloat("dubVolume", value.dubVolume).putBoolean("duckOriginal", value.duckOriginal).putBoolean("subtitles", value.subtitles).putFloat("subtitleSize", value.subtitleSize).putBoolean("showOriginal", value.showOriginal).putBoolean("karaoke", value.karaoke).putBoolean("echoTarget", value.echoTarget).putBoolean("skipSilence", value.skipSilence).putBoolean("liteMode", value.liteMode).putBoolean("shadowMode", value.shadowMode).putBoolean("shadowAutoPause", value.shadowAutoPause).putString("obsidianUri", value.obsidianUri).putBoolean("obsidianEnabled", value.obsidianEnabled).putBoolean("aiNotes", value.aiNotes).putString("obsidianTags", value.obsidianTags).apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
    }
}
