/*
 * Suspends the caller until node.q handles a request to reveal a rect computed by e_2. It returns
 * at once when there is no rect or when container.H0 returns true. Otherwise a p.h_2 entry pairing
 * the request with the continuation goes into container.u.a, which is scanned from its newest end.
 * Queued requests that fail the check get a CancellationException. If container.z is false, I0 is
 * called to start processing the queue.
 */
package u

import B.y_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import s0.a0_2

internal suspend fun f_2(
    node: i_2,
    childCoordinates: a0_2,
    rect: K1.a_2,
) {
    val container = node.q
    val request = e_2(node, childCoordinates, rect)

    // Nothing to do without a rect, or when it is already fully visible.
    val requestRect = request.invoke() as a0.d_2? ?: return
    if (container.H0(requestRect, container.y)) return

    suspendCancellableCoroutine<Unit> { cont ->
        val entry = p.h_2(request, cont)
        val queue = container.u
        // The rect is computed again inside the suspension, and if it is now null the caller
        // resumes at once without queuing.
        val bounds = request.invoke() as a0.d_2?

        if (bounds == null) {
            cont.resume(Unit)
        } else {
            cont.invokeOnCancellation(y_2(queue, 27, entry))
            val requests = queue.a
            var added = false
            // Newest first: insert after a request that contains this one.
            for (index in requests.f - 1 downTo 0) {
                val other = (requests.d[index] as p.h_2).a_3.invoke() as a0.d_2? ?: continue
                val intersection = bounds.d(other)
                if (intersection == bounds) {
                    requests.a(index + 1, entry)
                    added = true
                    break
                }
                if (intersection != other) {
                    val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                    // Cancels from the last entry down to index inclusive, so with three entries
                    // and a failing check at index 1, entries 2 and 1 both get the cause.
                    for (position in requests.f - 1 downTo index) {
                        (requests.d[position] as p.h_2).b.A(cause)
                    }
                }
            }
            if (!added) {
                // No queued rect passed the equality test, so the entry goes to index 0, the end
                // scanned last.
                requests.a(0, entry)
            }

            // Start the scroll animation if it is not running yet.
            if (!container.z) {
                container.I0()
            }
        }
    }
}
