package app.settings;

/**
 * The callbacks of U1.r_2 under the name ScreenContent uses.
 */
public class SettingChangeLambda extends U1.r_2 {
    public SettingChangeLambda(int kind) {
        super(kind);
    }
}
