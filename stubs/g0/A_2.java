// Stands in for Compose UI graphics vector PathNode.VerticalTo (renamed g0.A_2): plain stand-in.
package g0;

public final class A_2 {
    public A_2(float y) {
    }
}
