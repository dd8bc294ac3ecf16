package callback;

import kotlin.jvm.functions.Function1;

/**
 * TextTranslator's error callback: the worker reports a message (bad key, no model) through
 * onError. It is the one-argument function the service passes, so by default onError invokes it.
 */
public interface ActionCallback extends Function1<Object, Object> {
    default void onError(String message) {
        invoke(message);
    }
}
