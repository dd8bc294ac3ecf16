// Stand-in for kotlin.jvm.functions.Function2 under the R8 name K1.e_2 (invoke renamed e()).
// Working replacement: it is the real Function2, whose invoke() ends in e().
package K1;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2<Object, Object, Object> {
    Object e(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return e(first, second);
    }
}
