package theme;

/**
 * The app's colours under the names the licence, notes and key-field code reads; the same values
 * as app.theme.AppColors. Muted text, inactive marks and field outlines share one grey, and the
 * content of a filled (accent) button takes the on-accent colour.
 */
public final class Palette {
    public static final long accent = app.theme.AppColors.accent;
    public static final long Accent = accent;
    public static final long alert = app.theme.AppColors.error;
    public static final long subtle = app.theme.AppColors.textSecondary;
    public static final long TextMuted = subtle;
    public static final long Inactive = subtle;
    public static final long outline = subtle;
    public static final long Highlight = subtle;
    public static final long Surface = app.theme.AppColors.onAccent;
}
