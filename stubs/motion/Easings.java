// Stands in for Compose animation EasingKt.FastOutSlowInEasing (motion.Easings.standard): plain stand-in.
package motion;

public final class Easings {
    public static final Easings standard = new Easings();
}
