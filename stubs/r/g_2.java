// Stands in for foundation Arrangement.spacedBy / SpacedAligned (renamed r.g_2; layout.FixedSpacing and
// SpacedArrangement extend it): plain stand-in, an arrangement either way.
package r;

public class g_2 implements layout.SpacingRule, layout.VerticalArrangement {
    public g_2(float space) {
    }
}
