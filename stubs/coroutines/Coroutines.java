// Stand-in for kotlinx.coroutines launch and coroutineScope under the plain name coroutines.Coroutines.
// Working replacement handed on to kotlinx.coroutines. withScope runs the block inside a real coroutineScope,
// giving it the receiver and completion in the types the project casts them to (scopes.ContextScope, C1.d_2).
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Coroutines {
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int defaults) {
        return U1.z_2.q(scope, context, start, block, defaults);
    }

    public static Object withScope(Function2 block, Continuation<Object> completion) {
        Function2<CoroutineScope, Continuation<? super Object>, Object> inScope = (scope, continuation) ->
                block.invoke(new scopes.ContextScope(scope.getCoroutineContext()), C1.d_2.of(continuation));
        return CoroutineScopeKt.coroutineScope(inScope, completion);
    }
}
