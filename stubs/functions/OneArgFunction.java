// Stand-in for kotlin.jvm.functions.Function1 under the plain name functions.OneArgFunction.
// Working replacement: it is the real Function1 (invoke), one link of the Function1 chain
// Function1 <- OneArgFunction <- Callback1 <- function.StateUpdate <- K1.c_2.
package functions;

import kotlin.jvm.functions.Function1;

public interface OneArgFunction extends Function1<Object, Object> {
}
