// Stands in for ComposeUiNode.Constructor under the spelling node.NodeConstructor (plain stand-in): makes the
// ShownNode of a layout (Box/Row/Column). Chain: s0.n_2 <- NodeConstructor <- NodeFactory (the one object).
package node;

import platform.ShownNode;

public class NodeConstructor implements s0.n_2 {
    @Override
    public Object invoke() {
        return new ShownNode("Layout");
    }
}
