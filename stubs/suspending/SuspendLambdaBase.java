// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the plain name suspending.SuspendLambdaBase.
// Working replacement: it is the real SuspendLambda, so kotlinx.coroutines runs it (launch calls create, then
// resumes it, which calls invokeSuspend). The project spells create as create(completion, value); the real
// create(value, completion) hands on to it, giving the completion the C1.d_2 type and a coroutine receiver the
// scopes.ContextScope type the project casts it to.
// Chain SuspendLambda <- SuspendLambdaBase <- tasks.SuspendBlock <- E1.j_2.
package suspending;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public abstract class SuspendLambdaBase extends SuspendLambda implements C1.d_2 {
    @SuppressWarnings("unchecked")
    public SuspendLambdaBase(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    public abstract continuation.Resumable create(continuation.Resumable completion, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (value instanceof CoroutineScope && !(value instanceof coroutines.Scope)) {
            value = new scopes.ContextScope(((CoroutineScope) value).getCoroutineContext());
        }
        return (Continuation<Unit>) (Continuation<?>) create(C1.d_2.of(completion), value);
    }
}
