// Stands in for foundation Arrangement.spacedBy under the name layout.SpacedArrangement (one chain with r.g_2):
// plain stand-in.
package layout;

public class SpacedArrangement extends FixedSpacing {
    public SpacedArrangement(float space) {
        super(space);
    }
}
