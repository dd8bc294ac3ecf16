/*
 * Each method passes every argument, in the same order, to the method of the same name in
 * widgets.SettingsWidgets, and adds no logic of its own.
 */
package app.license.ui;

import kotlin.jvm.functions.Function1;

/**
 * The settings rows of widgets.SettingsWidgets under the class name ScreenContent reads in this
 * package.
 */
public final class SettingsWidgets {
    public static void SectionSpacer(int changed, I.p_2 composer) {
        widgets.SettingsWidgets.SectionSpacer(changed, composer);
    }

    /**
     * range goes through without checks, and value is not clamped to it here.
     */
    public static void SliderSetting(String title, String valueText, float value, Q1.a_2 range, Function1 onChange,
            I.p_2 composer, int changed) {
        widgets.SettingsWidgets.SliderSetting(title, valueText, value, range, onChange, composer, changed);
    }

    public static void SwitchSetting(String title, String desc, boolean checked, Function1 onChange, String hint,
            I.p_2 composer, int changed, int defaults) {
        widgets.SettingsWidgets.SwitchSetting(title, desc, checked, onChange, hint, composer, changed, defaults);
    }
}
