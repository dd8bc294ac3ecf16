// Stand-in for kotlin.ranges.LongRange under the plain name ranges.LongSpan (first/last read as fields).
// Working replacement: it is a real LongProgression with step 1; the fields hold the same bounds.
package ranges;

import kotlin.ranges.LongProgression;

public final class LongSpan extends LongProgression {
    public final long first;
    public final long last;

    public LongSpan(long first, long last) {
        super(first, last, 1L);
        this.first = getFirst();
        this.last = getLast();
    }
}
