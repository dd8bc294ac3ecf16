// Stand-in for kotlin.coroutines.Continuation under the plain name continuation.Resumable.
// Working replacement: it is the real Continuation; chain Continuation <- continuation.Resumable <- C1.d_2.
package continuation;

import kotlin.coroutines.Continuation;

public interface Resumable extends Continuation<Object> {
}
