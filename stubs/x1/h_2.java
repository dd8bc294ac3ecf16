// Stand-in for kotlin.Result.Failure under the R8 name x1.h_2 (field d = exception).
// Working replacement: the bottom of the chain result.Failure <- core.Failure <- x1.h_2.
package x1;

public final class h_2 extends core.Failure {
    public final Throwable d;

    public h_2(Throwable exception) {
        this.d = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + d + ")";
    }
}
