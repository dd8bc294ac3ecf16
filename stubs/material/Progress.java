// Stands in for material3 ProgressIndicatorKt.CircularProgressIndicator (material.Progress): plain stand-in,
// records a Progress node.
package material;

public final class Progress {
    public static void indicator(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            runtime.Composer composer, int changed) {
        platform.ShownNode node = composer.emit("Progress");
        if (modifier != null) ((modifiers.Modifier) modifier).applyTo(node);
    }
}
