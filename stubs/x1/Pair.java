// Stand-in for kotlin.Pair under the name x1.Pair (first/second read as fields d/e).
// Working replacement: the same Pair as x1.f_2.
package x1;

public final class Pair extends f_2 {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
