// Stand-in for kotlin.ranges.IntRange under the R8 name Q1.d_2 (field e = last).
// Working replacement: the bottom of the chain IntProgression <- IntStepRange <- IntSpan <- Q1.d_2.
package Q1;

public final class d_2 extends ranges.IntSpan {
    public final int e;

    public d_2(int first, int last) {
        super(first, last);
        this.e = this.last;
    }
}
