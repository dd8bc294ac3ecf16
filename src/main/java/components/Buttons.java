package components;

import kotlin.jvm.functions.Function0;
import modifiers.Modifier;
import runtime.Composer;
import screen.SettingsScreenKt;

/**
 * The app button (SettingsScreenKt.OptionRow) under the name the notes card uses.
 */
public final class Buttons {
    public static void AppButton(String text, boolean primary, Modifier modifier, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        SettingsScreenKt.OptionRow(text, primary, modifier, enabled, onClick, composer, changed, defaults);
    }
}
