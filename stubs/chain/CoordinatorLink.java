// Stands in for androidx.compose.ui.node.NodeChain (chain.CoordinatorLink; head and tail nodes): plain stand-in.
package chain;

public class CoordinatorLink {
    public Object head;
    public Object tail;
}
