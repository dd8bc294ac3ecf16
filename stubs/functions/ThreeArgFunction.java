// Stand-in for kotlin.jvm.functions.Function3 under the plain name functions.ThreeArgFunction.
// Working replacement: it is the real Function3 (invoke), one link of the Function3 chain
// Function3 <- ThreeArgFunction <- Callback3 <- K1.f_2.
package functions;

import kotlin.jvm.functions.Function3;

public interface ThreeArgFunction extends Function3<Object, Object, Object, Object> {
}
