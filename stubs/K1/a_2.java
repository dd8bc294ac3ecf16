// Stand-in for kotlin.jvm.functions.Function0 under the R8 name K1.a_2 (invoke renamed a()).
// Working replacement: a Function0 (through function.NoArgFunction) whose invoke() and execute() end in a().
package K1;

public interface a_2 extends function.NoArgFunction {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }

    @Override
    default Object execute() {
        return a();
    }
}
