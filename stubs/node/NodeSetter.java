// Stands in for the ComposeUiNode.Companion setters (SetMeasurePolicy, SetResolvedCompositionLocals,
// SetCompositeKeyHash, SetModifier) as node.NodeSetter (plain stand-in). The node is a platform.ShownNode; only the
// modifier setter does anything (the modifier annotates the node); the others have nothing to record.
package node;

import platform.ShownNode;

public class NodeSetter implements s0.h_2 {
    static final int MEASURE_POLICY = 1, LOCALS = 2, KEY_HASH = 3, MODIFIER = 4;
    private final int kind;

    NodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        if (kind == MODIFIER && value != null) ((modifiers.Modifier) value).applyTo((ShownNode) node);
        return kotlin.Unit.INSTANCE;
    }
}
