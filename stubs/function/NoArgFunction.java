// Stand-in for kotlin.jvm.functions.Function0 under the plain name function.NoArgFunction (invoke spelled execute()).
// Working replacement: it is the real Function0, whose invoke() reaches execute().
package function;

public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
    Object execute();

    @Override
    default Object invoke() {
        return execute();
    }
}
