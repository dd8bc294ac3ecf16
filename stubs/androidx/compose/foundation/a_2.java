// Stands in for foundation BackgroundKt/ClickableKt (renamed androidx.compose.foundation.a_2): plain stand-in.
// Backgrounds draw nothing; clickable records its onClick and enabled state on the node it is set on.
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;
import modifiers.Modifier;
import platform.ShownNode;

public final class a_2 {
    /** background(brush). */
    public static U.o_2 a(Object modifier, Object brush) {
        return (U.o_2) modifier;
    }

    /** background(color, shape). */
    public static U.o_2 c(Object modifier, long color) {
        return (U.o_2) modifier;
    }

    /** clickable(enabled, onClickLabel, role, onClick) with defaults: mask bit 1 means enabled takes its default. */
    public static U.o_2 f(Object modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return ((Modifier) modifier).then(new Clickable((mask & 1) != 0 || enabled, onClick));
    }

    /** The clickable element: marks the node clickable. */
    public static final class Clickable implements U.o_2 {
        final boolean enabled;
        final Function0 onClick;

        Clickable(boolean enabled, Function0 onClick) {
            this.enabled = enabled;
            this.onClick = onClick;
        }

        @Override
        public void applyTo(ShownNode node) {
            node.onClick = onClick;
            node.enabled = enabled;
        }
    }
}
