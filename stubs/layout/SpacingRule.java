// Stands in for foundation Arrangement.Horizontal under the name layout.SpacingRule (one chain with r.b_2): plain stand-in.
package layout;

public interface SpacingRule extends r.b_2 {
}
