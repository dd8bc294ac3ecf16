// Stands in for the ComposeUiNode constructor function type (Function0<ComposeUiNode>) as s0.n_2 (plain
// stand-in): invoking it makes a fresh platform.ShownNode. The one constructor object is a node.NodeFactory.
package s0;

import kotlin.jvm.functions.Function0;

public interface n_2 extends Function0<Object> {
}
