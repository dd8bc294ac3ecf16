// Stand-in for kotlin.ranges.RangesKt.coerceIn(float) under the plain name math.MathUtils.
// Working replacement handed on to kotlin.ranges.RangesKt.
package math;

public final class MathUtils {
    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
