// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (the state frame of a suspend function) under the
// plain name suspending.ContinuationFrame. Working replacement: it is the real ContinuationImpl, and a C1.d_2.
package suspending;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationFrame extends ContinuationImpl implements C1.d_2 {
    @SuppressWarnings("unchecked")
    public ContinuationFrame(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }
}
