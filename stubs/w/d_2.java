// Stands in for foundation RoundedCornerShape (renamed w.d_2; shapes.RoundedShape extends it): plain stand-in.
package w;

public class d_2 {
}
