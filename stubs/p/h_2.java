// Stands in for foundation bring-into-view's queued Request (p.h_2; a_3 = the current-bounds function, b = the
// continuation, A = cancel): plain stand-in.
package p;

import kotlinx.coroutines.CancellableContinuation;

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

    public final K1.a_2 a_3;
    public final Waiter b;

    public h_2(K1.a_2 currentBounds, CancellableContinuation<?> continuation) {
        this.a_3 = currentBounds;
        this.b = new Waiter(continuation);
    }
}
