// Stands in for foundation ClickableNode, the base of Modifier.toggleable's node (renamed n.w_2; I0 =
// applyAdditionalSemantics): plain stand-in; no pointer input reaches it.
package n;

public abstract class w_2 extends U.n_2 {
    public w_2(q.k_2 interactionSource, Object indication, boolean enabled, String onClickLabel, z0.f_2 role, Object onClick) {
    }

    public abstract void I0(z0.i_2 receiver);
}
