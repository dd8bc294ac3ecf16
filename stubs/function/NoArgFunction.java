// Stand-in for kotlin.jvm.functions.Function0 under the plain name function.NoArgFunction (invoke spelled execute()).
// Working replacement: execute() is the one abstract method and the real invoke() reaches it.
package function;

public interface NoArgFunction extends functions.Callback0 {
    Object execute();

    @Override
    default Object invoke() {
        return execute();
    }
}
