// Stands in for Compose UI graphics vector PathNode.HorizontalTo (renamed g0.l_2): plain stand-in.
package g0;

public final class l_2 {
    public l_2(float x) {
    }
}
