package app.license.ui;

import kotlin.jvm.functions.Function1;

import ranges.FloatRange;

import runtime.Composer;
import runtime.UiComposer;

/**
 * The settings rows under the names the subtitles and dubbed-audio cards use: Spacer is the row
 * divider, Slider the slider row and Toggle the switch row (Widgets).
 */
public final class SettingsItems {
    public static void Spacer(int changed, Composer composer) {
        CardItems.divider(changed, (UiComposer) composer);
    }

    public static void Slider(String title, String valueText, float value, FloatRange range, Function1 onChange,
            Composer composer, int changed) {
        Widgets.SliderRow(title, valueText, value, range, onChange, composer, changed);
    }

    public static void Toggle(String title, String desc, boolean checked, Function1 onChange, String hint,
            Composer composer, int changed, int defaults) {
        Widgets.ToggleRow(title, desc, checked, onChange, hint, composer, changed, defaults);
    }
}
