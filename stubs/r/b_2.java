// Stands in for foundation Arrangement.Horizontal (renamed r.b_2; layout.SpacingRule extends it): plain stand-in.
package r;

public interface b_2 {
}
