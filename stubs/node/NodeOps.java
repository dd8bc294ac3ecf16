// Stands in for ComposeUiNode.Companion under the spelling node.NodeOps (plain stand-in): same objects as
// node.NodeSetters.
package node;

public class NodeOps {
    public static final NodeFactory create = NodeSetters.CONSTRUCTOR;
    public static final NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
    public static final NodeSetter setKeyHash = NodeSetters.SET_COMPOUND_HASH;
    public static final NodeSetter setModifier = NodeSetters.SET_MODIFIER;
}
