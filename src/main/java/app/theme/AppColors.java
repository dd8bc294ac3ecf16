package app.theme;

/**
 * The app's dark palette, as packed Compose colours. The main screen reads these names;
 * theme.AppColors and theme.Palette give the same values under the settings cards' names.
 */
public final class AppColors {
    public static final long background = color(0xFF07110FL);
    public static final long surface = color(0xFF14211FL);
    public static final long onSurface = color(0xFFE6F2EFL);
    public static final long textSecondary = color(0xFF9DB3AEL);
    public static final long secondaryText = textSecondary;
    public static final long accent = color(0xFF2DD4BFL);
    public static final long accentContainer = color(0xFF123A35L);
    public static final long onAccent = color(0xFF00201CL);
    public static final long warning = color(0xFFF5B14CL);
    public static final long error = color(0xFFFF6B6BL);
    public static final long errorContainer = color(0xFF3A1616L);

    private static long color(long argb) {
        return b0.J_2.d(argb);
    }
}
