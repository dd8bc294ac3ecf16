// Stand-in for kotlin.jvm.functions.Function1 under the plain name function.StateUpdate (invoke spelled apply()).
// Working replacement: apply() calls the real invoke().
package function;

public interface StateUpdate extends functions.Callback1 {
    default Object apply(Object value) {
        return invoke(value);
    }
}
