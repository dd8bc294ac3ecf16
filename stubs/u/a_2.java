// Stands in for foundation BringIntoViewParent (u.a_2; m0 = bringChildIntoView): plain stand-in.
package u;

public interface a_2 {
    Object m0(s0.a0_2 coordinates, F.Y_2 target);
}
