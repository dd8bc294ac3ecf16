// Stand-in for kotlin.coroutines.Continuation under the R8 name C1.d_2.
// Working replacement: the bottom of the chain Continuation <- continuation.Resumable <- C1.d_2. Every project
// suspend lambda and frame is one; of() gives a foreign continuation (one made by kotlinx.coroutines) this type
// by forwarding to it, so code that casts its completion to C1.d_2 or Resumable also runs under the real machinery.
package C1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2 extends continuation.Resumable {
    @SuppressWarnings("unchecked")
    static d_2 of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2) continuation;
        }
        Continuation<Object> target = (Continuation<Object>) continuation;
        return new d_2() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
