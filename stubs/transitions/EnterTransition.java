// Stands in for Compose animation EnterTransition: plain stand-in, nothing animates.
package transitions;

public final class EnterTransition {
    public EnterTransition plus(EnterTransition other) {
        return this;
    }
}
