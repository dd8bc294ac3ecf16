// Stands in for the Compose runtime's composeRuntimeError under the spelling runtime.Failures (working
// replacement): throws.
package runtime;

public class Failures {
    public static Void fail(String message) {
        throw new IllegalStateException(message);
    }
}
