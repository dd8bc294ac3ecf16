package theme;

/**
 * The app's colours under the names the API-key and info cards read; the same values as
 * app.theme.AppColors.
 */
public final class AppColors {
    public static final long TEXT = app.theme.AppColors.onSurface;
    public static final long ACCENT = app.theme.AppColors.accent;
    public static final long ERROR = app.theme.AppColors.error;
    public static final long MUTED = app.theme.AppColors.textSecondary;
}
