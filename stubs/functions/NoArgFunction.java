// Stand-in for kotlin.jvm.functions.Function0 under the plain name functions.NoArgFunction (invoke spelled run() or call()).
// Working replacement. Implementers override run() or call() (or execute()/invoke() from the links above),
// so the spellings form one ring invoke -> run -> call -> execute -> invoke: whichever one a class overrides,
// every spelling reaches it. A class that overrides none of them would loop; none does.
package functions;

public interface NoArgFunction extends function.NoArgFunction {
    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return call();
    }

    default Object call() {
        return execute();
    }

    @Override
    default Object execute() {
        return invoke();
    }
}
