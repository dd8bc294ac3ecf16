// Stand-in for kotlin.ranges.RangesKt.coerceIn(int/long) under the plain name mathutil.MathUtils.
// Working replacement handed on to kotlin.ranges.RangesKt.
package mathutil;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long clampLong(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
