// Stand-in for kotlin.ranges.ClosedFloatRange under the plain name ranges.FloatRange.
// Working replacement: the same range as Q1.a_2.
package ranges;

public final class FloatRange extends Q1.a_2 {
    public FloatRange(float start, float endInclusive) {
        super(start, endInclusive);
    }
}
