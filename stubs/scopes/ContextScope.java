// Stand-in for kotlinx.coroutines.internal.ContextScope under the plain name scopes.ContextScope.
// Working replacement: a scope over a coroutine context, the bottom of the CoroutineScope chain (see U1.x_2).
// Wrapping a running coroutine's context in it keeps that coroutine's Job, so children still attach to it.
package scopes;

import kotlin.coroutines.CoroutineContext;

public final class ContextScope implements coroutines.Scope {
    private final CoroutineContext context;

    public ContextScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
