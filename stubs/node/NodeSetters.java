// Stands in for ComposeUiNode.Companion under the spelling node.NodeSetters (plain stand-in): the constructor and
// the four setters. The objects made here are the ones every other spelling (node.NodeOps, node.UiNodeCompanion,
// s0.i_2) hands out.
package node;

public class NodeSetters {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory();
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(NodeSetter.MEASURE_POLICY);
    public static final NodeSetter SET_LOCAL_MAP = new NodeSetter(NodeSetter.LOCALS);
    public static final NodeSetter SET_COMPOUND_HASH = new NodeSetter(NodeSetter.KEY_HASH);
    public static final NodeSetter SET_MODIFIER = new NodeSetter(NodeSetter.MODIFIER);
}
