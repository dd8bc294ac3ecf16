// Stands in for Compose UI graphics vector PathBuilder under the name runtime.PathCommands (one chain with I.T0_2):
// plain stand-in.
package runtime;

public class PathCommands extends PathSteps {
    public PathCommands(int capacity) {
        super(capacity);
    }
}
