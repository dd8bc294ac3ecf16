/*
 * Builds the app-wide settings when the process starts. It opens the "settings" preferences, reads
 * each option with its default, derives a target language from the device locale when none is
 * stored, and publishes one DubConfig through SettingsStore.settingsState. It then opens the
 * "license" preferences, seeds LicenseApi.proInfoState from the stored token, starts a
 * license-refresh thread and registers the "dubbing" notification channel. Each static prefs field
 * is assigned before anything reads through it, so that order must hold.
 */
package com.mibevia.live;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import app.language.DubConfig;
import app.language.Language;
import app.language.LanguageRegistry;
import app.language.LicenseApi;
import app.language.LicenseRefresher;
import app.language.SettingsStore;
import app.language.ViewMode;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import result.Failure;

import threads.RefreshRunnable;

import kotlin.collections.CollectionsKt;
import util.Results;

public final class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Mode 0 is MODE_PRIVATE. Every settings read below goes through this static field, so it
        // has to be set first.
        SettingsStore.prefs = getSharedPreferences("settings", 0);
        String storedKey = SettingsStore.prefs.getString("apiKey", "");
        // A stored null becomes an empty string, so apiKey is never null in DubConfig; both
        // activities treat a blank key as not set up.
        String apiKey = storedKey == null ? "" : storedKey;
        String targetLang = SettingsStore.prefs.getString("targetLang", null);
        // Runs only when no language is stored; the derived code is used for this run but is not
        // written back here.
        if (targetLang == null) {
            // Map the device locale onto the codes used by the language list
            Locale locale = Locale.getDefault();
            String language = locale.getLanguage();
            String code;
            if (language == null) {
                code = locale.getLanguage();
            } else {
                // Legacy ISO codes (in, iw, tl) become their current forms, nn and no both map to
                // nb, and Portuguese and Chinese are split by region or script: zh with country TW
                // gives zh-Hant, zh with CN gives zh-Hans, pt with BR gives pt-BR.
                switch (language) {
                    case "in":
                        code = "id";
                        break;
                    case "iw":
                        code = "he";
                        break;
                    case "pt":
                        code = Intrinsics.areEqual(locale.getCountry(), "PT") ? "pt-PT" : "pt-BR";
                        break;
                    case "tl":
                        code = "fil";
                        break;
                    case "zh":
                        code = !Intrinsics.areEqual(locale.getScript(), "Hant")
                                && !CollectionsKt.listOf(new String[]{"TW", "HK", "MO"}).contains(locale.getCountry())
                                ? "zh-Hans" : "zh-Hant";
                        break;
                    case "nn":
                    case "no":
                        code = "nb";
                        break;
                    default:
                        code = locale.getLanguage();
                        break;
                }
            }
            // The first entry with an equal code wins; a code missing from
            // LanguageRegistry.languages falls back to en.
            Language match = null;
            for (Object item : LanguageRegistry.languages) {
                if (((Language) item).code.equals(code)) {
                    match = (Language) item;
                    break;
                }
            }
            if (match != null) {
                targetLang = match.code;
            } else {
                targetLang = "en";
            }
        }
        // Fall back to PHONE when the stored mode is not a known value
        Object modeResult;
        try {
            // valueOf throws IllegalArgumentException for a name that is not a ViewMode constant;
            // the catch turns that into a Failure, which selects PHONE.
            String modeName = SettingsStore.prefs.getString("mode", "PHONE");
            Intrinsics.checkNotNull(modeName);
            modeResult = ViewMode.valueOf(modeName);
        } catch (Throwable e) {
            modeResult = Results.createFailure(e);
        }
        ViewMode mode = (ViewMode) (modeResult instanceof Failure ? ViewMode.PHONE : modeResult);
        // When a key is absent, dubbing, ducking, subtitles, karaoke, silence skipping and AI
        // notes start on, the other flags off, with volume 1.0 and subtitle size 18.
        boolean dubAudio = SettingsStore.prefs.getBoolean("dubAudio", true);
        float dubVolume = SettingsStore.prefs.getFloat("dubVolume", 1.0F);
        boolean duckOriginal = SettingsStore.prefs.getBoolean("duckOriginal", true);
        boolean subtitles = SettingsStore.prefs.getBoolean("subtitles", true);
        float subtitleSize = SettingsStore.prefs.getFloat("subtitleSize", 18.0F);
        boolean showOriginal = SettingsStore.prefs.getBoolean("showOriginal", false);
        boolean karaoke = SettingsStore.prefs.getBoolean("karaoke", true);
        boolean echoTarget = SettingsStore.prefs.getBoolean("echoTarget", false);
        boolean skipSilence = SettingsStore.prefs.getBoolean("skipSilence", true);
        boolean liteMode = SettingsStore.prefs.getBoolean("liteMode", false);
        boolean shadowMode = SettingsStore.prefs.getBoolean("shadowMode", false);
        boolean shadowAutoPause = SettingsStore.prefs.getBoolean("shadowAutoPause", false);
        String storedUri = SettingsStore.prefs.getString("obsidianUri", "");
        String obsidianUri = storedUri == null ? "" : storedUri;
        boolean obsidianEnabled = SettingsStore.prefs.getBoolean("obsidianEnabled", false);
        boolean aiNotes = SettingsStore.prefs.getBoolean("aiNotes", true);
        String storedTags = SettingsStore.prefs.getString("obsidianTags", "");
        String obsidianTags = storedTags == null ? "" : storedTags;
        // Arguments are positional and many neighbours share a type, so a swapped pair would still
        // compile but mix up settings.
        DubConfig config = new DubConfig(apiKey, targetLang, mode, dubAudio, dubVolume, duckOriginal, subtitles,
                subtitleSize, showOriginal, karaoke, echoTarget, skipSilence, liteMode, shadowMode, shadowAutoPause,
                obsidianUri, obsidianEnabled, aiNotes, obsidianTags);
        SettingsStore.settingsState.updateState(null, config);
        LicenseApi.prefs = getSharedPreferences("license", 0);
        // Seeds proInfoState from the token stored under "token", or from null when there is none,
        // before any refresh runs.
        LicenseApi.proInfoState.setValue(LicenseApi.verifyToken(LicenseApi.prefs.getString("token", null)));
        SettingsStore.refresher = new LicenseRefresher(0);
        LicenseApi.refreshSettings();
        LicenseRefresher licenseRefresher = new LicenseRefresher(1);
        Thread thread = new RefreshRunnable(licenseRefresher);
        // As a daemon the thread does not keep the runtime alive on its own.
        thread.setDaemon(true);
        thread.setName("license-refresh");
        thread.start();
        // IMPORTANCE_LOW posts without sound; repeating this on every start only updates name and
        // description of an existing channel.
        NotificationChannel ch = new NotificationChannel("dubbing",
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_LOW);
        ch.setDescription(getString(R.string.channel_description));
        ch.setShowBadge(false);
        getSystemService(NotificationManager.class).createNotificationChannel(ch);
    }
}
