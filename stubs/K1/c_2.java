// Stand-in for kotlin.jvm.functions.Function1 under the R8 name K1.c_2 (invoke renamed i()).
// Working replacement: the bottom of the Function1 chain, so a K1.c_2 is also a function.StateUpdate,
// functions.Callback1, functions.OneArgFunction and Function1; invoke() and apply() end in i().
package K1;

public interface c_2 extends function.StateUpdate {
    Object i(Object value);

    @Override
    default Object invoke(Object value) {
        return i(value);
    }
}
