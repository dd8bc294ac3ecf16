// Stand-in for kotlin.Pair under the R8 name x1.f_2 (first/second read as fields d/e).
// Working replacement: kotlin.Pair is final and keeps its fields private, so this holds its own;
// chain x1.f_2 <- x1.Pair.
package x1;

public class f_2 {
    public final Object d;
    public final Object e;

    public f_2(Object first, Object second) {
        this.d = first;
        this.e = second;
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ")";
    }
}
