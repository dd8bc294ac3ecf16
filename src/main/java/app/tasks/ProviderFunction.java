/*
 * Wraps an ObservedState as a no-argument function whose result is chosen by kind. Kind 0 returns
 * the state's value as a ValueHolder. Kind 1 wraps the value, cast to Function1, in a
 * CallbackWrapper. Kind 2 invokes the value as a Function0 and returns its InteractionResult. Any
 * other kind returns it as a Boolean.
 */
package app.tasks;

import interaction.CallbackWrapper;
import interaction.InteractionResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import state.ObservedState;

public final class ProviderFunction extends Lambda implements Function0 {
    public final int kind;
    public final ObservedState state;

    public ProviderFunction(ObservedState observedState, int i) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.kind = i;
        this.state = observedState;
    }

    @Override
    public final Object invoke() {
        // The state is read again on every call, so each result reflects the current value; a
        // value of the wrong type fails with ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return (ValueHolder) this.state.getValue();
            case 1:
                return new CallbackWrapper((Function1) this.state.getValue());
            case 2:
                return ((InteractionResult) ((Function0) this.state.getValue()).invoke());
            default:
                return (Boolean) this.state.getValue();
        }
    }
}
