// Stands in for foundation bring-into-view's queued Request (p.h_2; a_3 = the current-bounds function, b = the
// continuation, A = cancel): plain stand-in.
package p;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.jvm.functions.Function0;

public final class h_2 {
    /** The waiting continuation; A(cause) cancels it. */
    public static final class Waiter {
        private final CancellableContinuation<?> continuation;

        Waiter(CancellableContinuation<?> continuation) {
            this.continuation = continuation;
        }

        public void A(Throwable cause) {
            continuation.cancel(cause);
        }
    }

    public final Function0 a_3;
    public final Waiter b;

    public h_2(Function0 currentBounds, CancellableContinuation<?> continuation) {
        this.a_3 = currentBounds;
        this.b = new Waiter(continuation);
    }
}
