// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion as s0.i_2 (plain stand-in): the objects of
// node.NodeSetters. Fields: b Constructor, c SetModifier, d SetResolvedCompositionLocals, e SetMeasurePolicy,
// f SetCompositeKeyHash. The getters use other letters: a() Constructor, b() SetCompositeKeyHash,
// c() SetMeasurePolicy, d() SetModifier, e() SetResolvedCompositionLocals (as the callers use them).
package s0;

import node.NodeSetters;

public interface i_2 {
    n_2 b = NodeSetters.CONSTRUCTOR;
    h_2 c = NodeSetters.SET_MODIFIER;
    h_2 d = NodeSetters.SET_LOCAL_MAP;
    h_2 e = NodeSetters.SET_MEASURE_POLICY;
    h_2 f = NodeSetters.SET_COMPOUND_HASH;

    static n_2 a() {
        return NodeSetters.CONSTRUCTOR;
    }

    static h_2 b() {
        return NodeSetters.SET_COMPOUND_HASH;
    }

    static h_2 c() {
        return NodeSetters.SET_MEASURE_POLICY;
    }

    static h_2 d() {
        return NodeSetters.SET_MODIFIER;
    }

    static h_2 e() {
        return NodeSetters.SET_LOCAL_MAP;
    }
}
