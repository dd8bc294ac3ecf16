package app.license.ui;

import kotlin.jvm.functions.Function1;
import platform.ShownNode;
import platform.WidgetKit;
import runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Settings rows: a titled switch row, a titled slider row, the line between rows, and other names
 * of the main-screen status dot and status card.
 */
public final class Widgets {
    public static void StatusDot(long color, I.p_2 composer, int changed) {
        StreamComponentsKt.StatusDot(color, composer, changed);
    }

    /**
     * Title, description and an optional hint beside a switch; a click anywhere on the row flips
     * the switch. Bit 4 of defaults leaves out the hint.
     */
    public static void ToggleRow(String title, String desc, boolean checked, Function1 onChange, String hint, Composer composer, int changed, int defaults) {
        if ((defaults & 16) != 0) hint = null;
        composer.startReplaceableGroup(-1093207380);
        ShownNode row = composer.beginNode("Row");
        row.onClick = new DubActionCallback(onChange, checked);
        composer.beginNode("Column");
        composer.emit("Text").text = title;
        composer.emit("Text").text = desc;
        if (hint != null) composer.emit("Text").text = hint;
        composer.endNode();
        WidgetKit.Switch(composer, checked, onChange, true, title);
        composer.endNode();
        composer.endGroup(false);
    }

    public static void RowDivider(int changed, Composer composer) {
        CardItems.divider(changed, composer);
    }

    /** Title and the value's text above a slider over range. */
    public static void SliderRow(String title, String valueText, float value, Q1.a_2 range, Function1 onChange, Composer composer, int changed) {
        composer.startReplaceableGroup(1441695337);
        composer.beginNode("Column");
        composer.beginNode("Row");
        composer.emit("Text").text = title;
        composer.emit("Text").text = valueText;
        composer.endNode();
        WidgetKit.Slider(composer, value, onChange, true, title);
        composer.endNode();
        composer.endGroup(false);
    }

    public static void InfoTile(String title, String desc, long color, long container, g0.f_2 icon, Function0 onClick, I.p_2 composer, int changed) {
        StreamComponentsKt.StatusCard(title, desc, color, container, icon, onClick, composer, changed);
    }
}
