// Stand-in for kotlin.ranges.IntProgression under the plain name ranges.IntStepRange, whose first/last are read
// as fields. Working replacement: it is a real IntProgression; the fields hold the same bounds.
// Chain IntProgression <- ranges.IntStepRange <- ranges.IntSpan <- Q1.d_2.
package ranges;

import kotlin.ranges.IntProgression;

public class IntStepRange extends IntProgression {
    public final int first;
    public final int last;

    public IntStepRange(int first, int last, int step) {
        super(first, last, step);
        this.first = getFirst();
        this.last = getLast();
    }
}
