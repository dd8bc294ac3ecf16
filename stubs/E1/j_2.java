// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the R8 name E1.j_2 (create renamed j,
// invokeSuspend renamed l). Working replacement: the bottom of the SuspendLambda chain; the real create and
// invokeSuspend that kotlinx.coroutines calls end in the project's j and l.
package E1;

import continuation.Resumable;

public abstract class j_2 extends tasks.SuspendBlock {
    public j_2(int arity, C1.d_2 completion) {
        super(arity, completion);
    }

    public abstract C1.d_2 j(C1.d_2 completion, Object value);

    public abstract Object l(Object result);

    @Override
    public final Resumable create(Resumable completion, Object value) {
        return j(C1.d_2.of(completion), value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return l(result);
    }
}
