// Stands in for foundation interaction MutableInteractionSource (renamed q.k_2): plain stand-in, a type only.
package q;

public interface k_2 {
}
