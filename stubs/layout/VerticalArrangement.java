// Stands in for foundation Arrangement.Vertical under the name layout.VerticalArrangement (one chain with r.d_2):
// plain stand-in.
package layout;

public interface VerticalArrangement extends r.d_2 {
}
