// Stand-in for kotlin.jvm.functions.Function0 under the plain name functions.Callback0.
// Working replacement: it is the real Function0 (invoke), one link of the Function0 chain
// Function0 <- Callback0 <- function.NoArgFunction <- functions.NoArgFunction <- K1.a_2.
package functions;

import kotlin.jvm.functions.Function0;

public interface Callback0 extends Function0<Object> {
}
