/*
 * Forwards each call to one row composable in SettingsScreenKt, Widgets or CardItems and adds
 * nothing of its own. Arguments keep their order, so the changed and defaults bitmasks reach the
 * target untouched and each bit keeps the meaning the target gives to that parameter position.
 */
package widgets;

import app.license.ui.CardItems;
import app.license.ui.Widgets;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import modifiers.Modifier;
import runtime.Composer;
import screen.SettingsScreenKt;

/**
 * The settings rows under the names the card bodies use: actionButton is OptionRow, infoRow
 * LabeledValue, linkRow ActionRow, SectionSpacer the row divider, SliderSetting and SwitchSetting
 * the slider and switch rows.
 */
public final class SettingsWidgets {
    public static void actionButton(String text, boolean primary, Modifier modifier, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        SettingsScreenKt.OptionRow(text, primary, modifier, enabled, onClick, composer, changed, defaults);
    }

    public static void infoRow(String title, String desc, Composer composer, int changed) {
        SettingsScreenKt.LabeledValue(title, desc, composer, changed);
    }

    public static void linkRow(String label, Function0 onClick, Composer composer, int changed) {
        SettingsScreenKt.ActionRow(label, onClick, composer, changed);
    }

    /**
     * Here changed comes before composer, the reverse of the other rows, and CardItems.divider
     * takes them in that same order.
     */
    public static void SectionSpacer(int changed, Composer composer) {
        CardItems.divider(changed, composer);
    }

    public static void SliderSetting(String title, String valueText, float value, Q1.a_2 range, Function1 onChange, Composer composer, int changed) {
        Widgets.SliderRow(title, valueText, value, range, onChange, composer, changed);
    }

    public static void SwitchSetting(String title, String desc, boolean checked, Function1 onChange, String hint, Composer composer, int changed, int defaults) {
        Widgets.ToggleRow(title, desc, checked, onChange, hint, composer, changed, defaults);
    }
}
