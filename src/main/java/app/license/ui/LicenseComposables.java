/*
 * Forwards four calls to StreamComponentsKt under other names. Every argument passes through
 * unchanged, and the modifier and composer are cast to the types those functions take.
 */
package app.license.ui;

import kotlin.jvm.functions.Function0;
import lambdas.ComposableLambda;
import runtime.UiComposer;
import ui.UiModifier;

/**
 * Other names of the main-screen kit in StreamComponentsKt: boxedContent is AppCard, clickableField
 * DubControl, colorContent StatusDot and spacing HeaderLogo.
 */
public final class LicenseComposables {
    public static void boxedContent(UiModifier modifier, ComposableLambda content, UiComposer composer, int changed, int defaults) {
        // SettingsCard ignores the modifier when bit 0 of defaults is set.
        StreamComponentsKt.SettingsCard((U.o_2) modifier, content, (I.p_2) composer, changed, defaults);
    }

    /**
     * The orb shows the larger of the two levels, capped at 1.
     */
    public static void clickableField(boolean isLive, boolean isBusy, float inputLevel, float outputLevel, String status, String caption, Function0 onToggle, UiModifier modifier, UiComposer composer, int changed) {
        StreamComponentsKt.DubControl(isLive, isBusy, inputLevel, outputLevel, status, caption, onToggle, (U.o_2) modifier, (I.p_2) composer, changed);
    }

    public static void colorContent(long color, UiComposer composer, int changed) {
        StreamComponentsKt.StatusDot(color, (I.p_2) composer, changed);
    }

    /**
     * HeaderLogo does not use size.
     */
    public static void spacing(float size, UiComposer composer, int changed, int defaults) {
        StreamComponentsKt.HeaderLogo(size, (I.p_2) composer, changed, defaults);
    }
}
