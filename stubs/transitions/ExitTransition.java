// Stands in for Compose animation ExitTransition: plain stand-in, nothing animates.
package transitions;

public final class ExitTransition {
    public ExitTransition plus(ExitTransition other) {
        return this;
    }
}
