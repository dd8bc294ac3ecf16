// Stands in for Compose animation TweenSpec (motion.TimedSpec): plain stand-in, nothing animates.
package motion;

public final class TimedSpec {
    public TimedSpec(int durationMillis, Object easing, int mask) {
    }
}
