// Stands in for ComposeUiNode.Companion under the spelling node.UiNodeCompanion (plain stand-in): same objects as
// node.NodeSetters.
package node;

public class UiNodeCompanion {
    public static final NodeConstructor Constructor = NodeSetters.CONSTRUCTOR;
    public static final NodeSetter SetMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter SetCompositionLocalMap = NodeSetters.SET_LOCAL_MAP;
    public static final NodeSetter SetCompositeKeyHash = NodeSetters.SET_COMPOUND_HASH;
    public static final NodeSetter SetModifier = NodeSetters.SET_MODIFIER;
}
