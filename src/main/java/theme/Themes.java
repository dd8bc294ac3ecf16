package theme;

import composable.ComposableLambda;
import graphics.Color;
import material.ContentColors;
import runtime.ComposeRuntime;
import runtime.Composer;

/**
 * The app's dark theme.
 */
public final class Themes {
    /** Runs content with the theme's text colour as the content colour. */
    public static void AppTheme(ComposableLambda content, Composer composer, int changed) {
        ComposeRuntime.CompositionLocalProvider(ContentColors.LocalContentColor.provides(new Color(AppColors.TEXT)), content, composer, 0);
    }
}
