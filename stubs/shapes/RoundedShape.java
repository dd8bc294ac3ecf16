// Stands in for foundation RoundedCornerShape under the name shapes.RoundedShape (one chain with w.d_2): plain stand-in.
package shapes;

public class RoundedShape extends w.d_2 {
}
