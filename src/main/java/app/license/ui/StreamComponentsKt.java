package app.license.ui;

import java.util.List;

import animation.RunningAnimation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import platform.ShownNode;
import platform.WidgetKit;

import runtime.Composer;
import runtime.StateValue;

/**
 * The main screen's kit: the header logo, the mode selector, the status cards and dot, the big
 * dubbing orb, the app card and the pressable modifier of the start/stop button.
 */
public final class StreamComponentsKt {

    /** The app logo beside the title (nothing is drawn, so its size does not show). */
    public static void HeaderLogo(float size, I.p_2 composer, int changed, int defaults) {
        composer.emit("Icon").text = "Logo";
    }

    /** One button per option (label and icon); the selected one shows as selected. */
    public static void ModeSelector(List options, int selected, boolean enabled, Function1 onSelect, I.p_2 composer,
            int changed) {
        composer.beginNode("Row");
        for (int i = 0; i < options.size(); i++) {
            x1.f_2 option = (x1.f_2) options.get(i);
            WidgetKit.Button(composer, new IndexClickAction(i, onSelect), i == selected ? Selected.INSTANCE : null,
                    enabled, (Function2<Object, Object, Object>) (c, bits) -> {
                        ((Composer) c).emit("Text").text = (String) option.d;
                        F.t_2.a(option.e, null, null, 0L, (Composer) c, 0, 0);
                        return Unit.INSTANCE;
                    });
        }
        composer.endNode();
    }

    /** A clickable card with an icon in the given colour, a title and a description (none when empty). */
    public static void StatusCard(String title, String desc, long color, long container, g0.f_2 icon,
            Function0 onClick, I.p_2 composer, int changed) {
        U.o_2 clickable = androidx.compose.foundation.a_2.f(U.l_2.a, true, null, onClick, 0);
        WidgetKit.Card(composer, clickable, (Function3<Object, Object, Object, Object>) (scope, c, bits) -> {
            Composer cc = (Composer) c;
            cc.beginNode("Row");
            F.t_2.a(icon, null, null, color, cc, 0, 0);
            cc.beginNode("Column");
            cc.emit("Text").text = title;
            if (desc.length() > 0) cc.emit("Text").text = desc;
            cc.endNode();
            cc.endNode();
            return Unit.INSTANCE;
        });
    }

    /** A small round dot; its value is the colour. */
    public static void StatusDot(long color, I.p_2 composer, int changed) {
        composer.emit("Dot").value = String.format("#%08X", color >>> 32);
    }

    /**
     * The dubbing orb, tappable to start or stop, with the status text and the caption under it.
     * The orb's value is its activity, the louder of the two levels.
     */
    public static void DubControl(boolean isLive, boolean isBusy, float inputLevel, float outputLevel, String status,
            String caption, Function0 onToggle, U.o_2 modifier, I.p_2 composer, int changed) {
        float activity = Math.min(1.0F, Math.max(inputLevel, outputLevel));
        ShownNode orb = composer.beginNode("Orb");
        if (modifier != null) modifier.applyTo(orb);
        orb.onClick = onToggle;
        orb.value = activity;
        Canvas(composer, new PulseCanvas(isBusy, new StateValue(isLive ? 1.0F : 0.0F), new StateValue(activity),
                new RunningAnimation(new StateValue(0.0F)), new StateValue(isLive || isBusy ? 1.0F : 0.0F),
                new RunningAnimation(new StateValue(1.0F))));
        composer.endNode();
        composer.emit("Text").text = status;
        if (caption.length() > 0) composer.emit("Text").text = caption;
    }

    /** The app card: a card whose content (a column-scope lambda) lands inside. Bit 0 of defaults drops the modifier. */
    public static void SettingsCard(U.o_2 modifier, Object content, I.p_2 composer, int changed, int defaults) {
        WidgetKit.Card(composer, (defaults & 1) != 0 ? null : modifier, content);
    }

    /** Modifier that runs onClick when pressed, while enabled. */
    public static U.o_2 pressable(U.o_2 modifier, Function0 onClick, boolean enabled, I.p_2 composer, int changed) {
        return androidx.compose.foundation.a_2.f(modifier, enabled, null, onClick, 0);
    }

    /** Canvas(onDraw): the stand-in draws nothing, so onDraw is not called. */
    private static void Canvas(Composer composer, Function1 onDraw) {
        composer.emit("Canvas");
    }

    /** Modifier.selectable's mark: the node shows as selected. */
    private static final class Selected implements U.o_2 {
        static final Selected INSTANCE = new Selected();

        @Override
        public void applyTo(ShownNode node) {
            node.value = Boolean.TRUE;
        }
    }
}
