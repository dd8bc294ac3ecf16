// Stand-in for kotlin.jvm.functions.Function3 under the R8 name K1.f_2 (invoke renamed c()).
// Working replacement: it is the real Function3, whose invoke() ends in c().
package K1;

import kotlin.jvm.functions.Function3;

public interface f_2 extends Function3<Object, Object, Object, Object> {
    Object c(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return c(first, second, third);
    }
}
