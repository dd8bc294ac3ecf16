// Stand-in for kotlin.ranges.ClosedFloatRange (a..b on floats) under the R8 name Q1.a_2.
// Working replacement handed on to kotlin.ranges.RangesKt.rangeTo; chain ClosedFloatingPointRange <- Q1.a_2 <- ranges.FloatRange.
package Q1;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public class a_2 implements ClosedFloatingPointRange<Float> {
    private final ClosedFloatingPointRange<Float> real;

    public a_2(float start, float endInclusive) {
        this.real = RangesKt.rangeTo(start, endInclusive);
    }

    @Override
    public Float getStart() {
        return real.getStart();
    }

    @Override
    public Float getEndInclusive() {
        return real.getEndInclusive();
    }

    @Override
    public boolean contains(Float value) {
        return real.contains(value);
    }

    @Override
    public boolean isEmpty() {
        return real.isEmpty();
    }

    @Override
    public boolean lessThanOrEquals(Float a, Float b) {
        return real.lessThanOrEquals(a, b);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
