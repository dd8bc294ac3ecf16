// Stands in for foundation's bring-into-view helper for a relocation node (renamed y1.v_2): plain stand-in;
// nothing scrolls, so there is nothing to do.
package y1;

public final class v_2 {
    public static void m(Object node, a0.d_2 rect) {
    }
}
