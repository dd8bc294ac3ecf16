// Stand-in for kotlin.ResultKt.createFailure under the plain name util.Results.
// Working replacement: makes the renamed failure x1.h_2 (which is also a result.Failure and a core.Failure).
package util;

public final class Results {
    public static Object createFailure(Throwable exception) {
        return new x1.h_2(exception);
    }
}
