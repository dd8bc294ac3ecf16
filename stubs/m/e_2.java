// Stands in for Compose animation AnimationSpecKt.tween (renamed m.e_2; m = tween with defaults): plain stand-in.
package m;

public final class e_2 {
    public static Object m(int durationMillis, int delayMillis, Object easing, int mask) {
        return new motion.TimedSpec(durationMillis, easing, mask);
    }
}
