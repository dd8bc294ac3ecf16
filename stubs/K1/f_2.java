// Stand-in for kotlin.jvm.functions.Function3 under the R8 name K1.f_2 (invoke renamed c()).
// Working replacement: the bottom of the Function3 chain; the real invoke() ends in c().
package K1;

public interface f_2 extends functions.Callback3 {
    Object c(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return c(first, second, third);
    }
}
