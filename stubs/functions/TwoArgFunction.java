// Stand-in for kotlin.jvm.functions.Function2 under the plain name functions.TwoArgFunction.
// Working replacement: it is the real Function2 (invoke), one link of the Function2 chain
// Function2 <- TwoArgFunction <- Callback2 <- K1.e_2.
package functions;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
