// Stand-in for kotlin.ResultKt under the R8 name t.w_2 (c = createFailure, i = throwOnFailure).
// Working replacement: c makes the renamed failure x1.h_2; i throws the exception of an x1.h_2 or of a real
// kotlin.Result.Failure (as the real coroutine machinery hands to invokeSuspend), through kotlin.ResultKt.
package t;

import kotlin.ResultKt;

public final class w_2 {
    public static Object c(Throwable exception) {
        return new x1.h_2(exception);
    }

    public static void i(Object result) {
        if (result instanceof x1.h_2) {
            result = ResultKt.createFailure(((x1.h_2) result).d);
        }
        ResultKt.throwOnFailure(result);
    }
}
