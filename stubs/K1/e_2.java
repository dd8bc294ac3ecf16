// Stand-in for kotlin.jvm.functions.Function2 under the R8 name K1.e_2 (invoke renamed e()).
// Working replacement: the bottom of the Function2 chain; the real invoke() ends in e().
package K1;

public interface e_2 extends functions.Callback2 {
    Object e(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return e(first, second);
    }
}
