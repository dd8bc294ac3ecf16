// Stand-in for kotlin.ranges.IntRange under the plain name ranges.IntSpan (first/last read as fields).
// Working replacement: an IntProgression with step 1; see ranges.IntStepRange.
package ranges;

public class IntSpan extends IntStepRange {
    public IntSpan(int first, int last) {
        super(first, last, 1);
    }
}
