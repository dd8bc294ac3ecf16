// Stands in for ComposeUiNode.Constructor under the spelling node.NodeFactory (plain stand-in): the class of the
// one constructor object (node.NodeSetters.CONSTRUCTOR).
package node;

public class NodeFactory extends NodeConstructor {
}
