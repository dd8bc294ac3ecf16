// Stands in for Compose animation AnimatedVisibilityKt (renamed androidx.compose.animation.a_2; b is
// ColumnScope.AnimatedVisibility): plain stand-in with no animation. The content is composed, in a group of its own,
// exactly while visible is true; its receiver is a transitions.AnimatedVisibilityScope.
package androidx.compose.animation;

public final class a_2 {
    public static void b(Object columnScope, boolean visible, Object modifier, Object enter, Object exit, String label,
            Object content, runtime.Composer composer, int changed) {
        if (visible) platform.WidgetKit.content(composer, 331, transitions.AnimatedVisibilityScope.INSTANCE, content);
    }
}
