/*
 * The coroutine body behind BringIntoViewNode.bringIntoView. invoke creates a fresh copy bound to
 * the coroutine scope and runs it. invokeSuspend then launches two coroutines in that scope: a
 * BringIntoViewCoroutine for the node, scope and target rect, and a ParentBringIntoViewCoroutine
 * that uses the rect provider. It returns whatever the second launch returns.
 */
package app.scroll;

import continuation.Resumable;

import coroutines.Coroutines;
import coroutines.Scope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import jvm.ArityBase;

import nodes.Coordinator;

import app.ui.stream.StreamScreenKt;

import suspending.SuspendLambdaBase;

import ui.LocalRectFunction;

import kotlin.Unit;

public final class ScrollSuspendLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public Object scope;
    public final BringIntoViewNode owner;
    public final Coordinator action;
    public final ArityBase target;
    public final LocalRectFunction rectProvider;
    public ScrollSuspendLambda(BringIntoViewNode owner, Coordinator action, Function0 target, LocalRectFunction rectProvider, Resumable completion) {
        // Arity 2 matches invoke's two arguments, the scope and the completion.
        super(2, completion);
        this.owner = owner;
        this.action = action;
        this.target = (ArityBase) target;
        this.rectProvider = rectProvider;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Scope coroutineScope = (Scope) scope;
        // Each call works on a new copy that holds the scope, so this instance is never changed.
        ScrollSuspendLambda lambda = (ScrollSuspendLambda) this.create((Resumable) completion, coroutineScope);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable completion, Object scope) {
        ScrollSuspendLambda lambda = new ScrollSuspendLambda(owner, action, (Function0) target, rectProvider, completion);
        lambda.scope = scope;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure carried in the result is rethrown before anything is launched.
        StreamScreenKt.throwIfFailed(result);
        Scope coroutineScope = (Scope) this.scope;
        // Both coroutines are launched in the same scope, one after the other, without waiting for
        // the first.
        Coroutines.launch(coroutineScope, null, null, new BringIntoViewCoroutine(owner, action, (Function0) target, null), 3);
        return Coroutines.launch(coroutineScope, null, null, new ParentBringIntoViewCoroutine(owner, rectProvider, null), 3);
    }
}
