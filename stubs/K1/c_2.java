// Stand-in for kotlin.jvm.functions.Function1 under the R8 name K1.c_2 (invoke renamed i()).
// Working replacement: it is the real Function1, whose invoke() ends in i().
package K1;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1<Object, Object> {
    Object i(Object value);

    @Override
    default Object invoke(Object value) {
        return i(value);
    }
}
