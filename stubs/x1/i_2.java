// Stand-in for kotlin.Result under the R8 name x1.i_2 (a = exceptionOrNull of a boxed result value).
// Working replacement: knows both the renamed failure x1.h_2 and the real kotlin.Result.Failure.
package x1;

public final class i_2 {
    public static Throwable a(Object result) {
        if (result instanceof h_2) {
            return ((h_2) result).d;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }
}
