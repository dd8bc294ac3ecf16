// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the plain name tasks.SuspendBlock.
// Working replacement: a link of the chain SuspendLambda <- suspending.SuspendLambdaBase <- SuspendBlock <- E1.j_2.
package tasks;

import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends suspending.SuspendLambdaBase {
    public SuspendBlock(int arity, Continuation<?> completion) {
        super(arity, completion);
    }
}
