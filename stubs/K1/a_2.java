// Stand-in for kotlin.jvm.functions.Function0 under the R8 name K1.a_2 (invoke renamed a()).
// Working replacement: the bottom of the Function0 chain, so a K1.a_2 is also a functions.NoArgFunction,
// function.NoArgFunction, functions.Callback0 and Function0; every spelling (invoke, run, call, execute) ends in a().
package K1;

public interface a_2 extends functions.NoArgFunction {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
