// Stands in for androidx.compose.ui.platform.SemanticsNodeCopy: plain stand-in, keeps the node's configuration.
package platform;

public class SemanticsNodeCopy {
    public final semantics.SemanticConfig config;

    public SemanticsNodeCopy(semantics.SemanticNode node, Object currentNodes) {
        this.config = node == null ? new semantics.SemanticConfig() : node.config;
    }
}
