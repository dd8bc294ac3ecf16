// Stands in for androidx.compose.ui.node.LayoutNode (renamed s0.D; t() = parent, y = its NodeChain): plain stand-in.
package s0;

public class D {
    public chain.CoordinatorLink y;

    public D t() {
        return null;
    }
}
