/*
 * Holds one unchangeable snapshot of the user's settings in nineteen public final fields, and
 * builds changed snapshots by copying. The full constructor stores each argument in the field at
 * the same position. The no-argument constructor fills in defaults. copy builds a new instance
 * from an old one, and a mask bit per field chooses between the old value and the argument. To
 * change one setting, a caller passes the new value and a mask with every other bit set.
 */
package app.language;

/**
 * The user's settings, in the order App reads and SettingsStore stores them. A copy takes each
 * value from the arguments unless its bit in the mask is set, which keeps the old value.
 */
public final class DubConfig {
    /**
     * Empty by default; KeyChangeCallback replaces only this field through copy.
     */
    public final String apiKey;
    public final String targetLang;
    /**
     * PHONE by default.
     */
    public final ViewMode mode;
    public final boolean dubAudio;
    /**
     * 1.0 by default; the field itself puts no bounds on the value.
     */
    public final float dubVolume;
    public final boolean duckOriginal;
    public final boolean subtitles;
    /**
     * 18.0 by default.
     */
    public final float subtitleSize;
    public final boolean showOriginal;
    public final boolean karaoke;
    public final boolean echoTarget;
    public final boolean skipSilence;
    public final boolean liteMode;
    public final boolean shadowMode;
    public final boolean shadowAutoPause;
    public final String obsidianUri;
    public final boolean obsidianEnabled;
    public final boolean aiNotes;
    public final String obsidianTags;

    /**
     * Parameters follow field declaration order, which is also copy's bit order: apiKey is bit 0
     * and obsidianTags is bit 18. Reordering them would shift which mask bit keeps which field.
     */
    public DubConfig(String apiKey, String targetLang, ViewMode mode, boolean dubAudio, float dubVolume,
            boolean duckOriginal, boolean subtitles, float subtitleSize, boolean showOriginal, boolean karaoke,
            boolean echoTarget, boolean skipSilence, boolean liteMode, boolean shadowMode, boolean shadowAutoPause,
            String obsidianUri, boolean obsidianEnabled, boolean aiNotes, String obsidianTags) {
        this.apiKey = apiKey;
        this.targetLang = targetLang;
        this.mode = mode;
        this.dubAudio = dubAudio;
        this.dubVolume = dubVolume;
        this.duckOriginal = duckOriginal;
        this.subtitles = subtitles;
        this.subtitleSize = subtitleSize;
        this.showOriginal = showOriginal;
        this.karaoke = karaoke;
        this.echoTarget = echoTarget;
        this.skipSilence = skipSilence;
        this.liteMode = liteMode;
        this.shadowMode = shadowMode;
        this.shadowAutoPause = shadowAutoPause;
        this.obsidianUri = obsidianUri;
        this.obsidianEnabled = obsidianEnabled;
        this.aiNotes = aiNotes;
        this.obsidianTags = obsidianTags;
    }

    /** The defaults App uses for values that were never stored. */
    public DubConfig() {
        // English target and phone mode. Dubbing is on at full volume with the original ducked.
        // Subtitles are on at size 18 with karaoke, silence skipping and AI notes on. The three
        // strings are empty and every other switch is off.
        this("", "en", ViewMode.PHONE, true, 1.0F, true, true, 18.0F, false, true, false, true, false, false, false,
                "", false, true, "");
    }

    /**
     * Bit i of keep takes c's value for the i-th field, and a clear bit takes the argument, so
     * arguments for kept fields are ignored and may be null or zero. Example: 524286 is all
     * nineteen bits (524287) minus bit 0, so the copy differs from c only in apiKey. With keep = 0
     * every argument is taken and c is never read. Bits above 18 change nothing.
     */
    public static DubConfig copy(DubConfig c, String apiKey, String targetLang, ViewMode mode, boolean dubAudio,
            float dubVolume, boolean duckOriginal, boolean subtitles, float subtitleSize, boolean showOriginal,
            boolean karaoke, boolean echoTarget, boolean skipSilence, boolean liteMode, boolean shadowMode,
            boolean shadowAutoPause, String obsidianUri, boolean obsidianEnabled, boolean aiNotes, String obsidianTags,
            int keep) {
        return new DubConfig(
                (keep & 1) != 0 ? c.apiKey : apiKey,
                (keep & 1 << 1) != 0 ? c.targetLang : targetLang,
                (keep & 1 << 2) != 0 ? c.mode : mode,
                (keep & 1 << 3) != 0 ? c.dubAudio : dubAudio,
                (keep & 1 << 4) != 0 ? c.dubVolume : dubVolume,
                (keep & 1 << 5) != 0 ? c.duckOriginal : duckOriginal,
                (keep & 1 << 6) != 0 ? c.subtitles : subtitles,
                (keep & 1 << 7) != 0 ? c.subtitleSize : subtitleSize,
                (keep & 1 << 8) != 0 ? c.showOriginal : showOriginal,
                (keep & 1 << 9) != 0 ? c.karaoke : karaoke,
                (keep & 1 << 10) != 0 ? c.echoTarget : echoTarget,
                (keep & 1 << 11) != 0 ? c.skipSilence : skipSilence,
                (keep & 1 << 12) != 0 ? c.liteMode : liteMode,
                (keep & 1 << 13) != 0 ? c.shadowMode : shadowMode,
                (keep & 1 << 14) != 0 ? c.shadowAutoPause : shadowAutoPause,
                (keep & 1 << 15) != 0 ? c.obsidianUri : obsidianUri,
                (keep & 1 << 16) != 0 ? c.obsidianEnabled : obsidianEnabled,
                (keep & 1 << 17) != 0 ? c.aiNotes : aiNotes,
                (keep & 1 << 18) != 0 ? c.obsidianTags : obsidianTags);
    }

    /** The name the UI's compiled callers use for {@link #copy}. */
    public static DubConfig copy$default(DubConfig c, String apiKey, String targetLang, ViewMode mode,
            boolean dubAudio, float dubVolume, boolean duckOriginal, boolean subtitles, float subtitleSize,
            boolean showOriginal, boolean karaoke, boolean echoTarget, boolean skipSilence, boolean liteMode,
            boolean shadowMode, boolean shadowAutoPause, String obsidianUri, boolean obsidianEnabled, boolean aiNotes,
            String obsidianTags, int keep) {
        // Passes everything straight to copy, so the same mask rules apply.
        return copy(c, apiKey, targetLang, mode, dubAudio, dubVolume, duckOriginal, subtitles, subtitleSize,
                showOriginal, karaoke, echoTarget, skipSilence, liteMode, shadowMode, shadowAutoPause, obsidianUri,
                obsidianEnabled, aiNotes, obsidianTags, keep);
    }
}
