// Stands in for foundation Arrangement.Vertical (renamed r.d_2; layout.VerticalArrangement extends it): plain stand-in.
package r;

public interface d_2 {
}
