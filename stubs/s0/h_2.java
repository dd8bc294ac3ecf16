// Stands in for the ComposeUiNode setter function type (Function2<ComposeUiNode, T, Unit>) as s0.h_2 (plain
// stand-in); the setter objects are node.NodeSetter.
package s0;

import kotlin.jvm.functions.Function2;

public interface h_2 extends Function2<Object, Object, Object> {
}
