// Stands in for foundation Arrangement.spacedBy under the name layout.FixedSpacing (one chain with r.g_2): plain stand-in.
package layout;

public class FixedSpacing extends r.g_2 {
    public FixedSpacing(float space) {
        super(space);
    }
}
