package app.license.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.UiComposer;

/**
 * Card pieces: the line between rows, and the option list (the mode selector).
 */
public final class CardItems {
    /** A thin line between two rows of a card. */
    public static void divider(int changed, Composer composer) {
        composer.emit("Divider");
    }

    public static void optionList(List items, int selected, boolean enabled, Function1 onSelect, UiComposer composer, int changed) {
        StreamComponentsKt.ModeSelector(items, selected, enabled, onSelect, (I.p_2) composer, changed);
    }
}
