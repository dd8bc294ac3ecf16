// Stands in for androidx.compose.ui.node.NodeCoordinator (nodes.Coordinator; one chain with layout.Coordinates):
// plain stand-in. Nothing is laid out: bounds are empty and positions unchanged.
package nodes;

import geometry.Bounds;

public class Coordinator implements s0.a0_2 {
    public final node.ModifierNode tail = new node.ModifierNode();

    public Bounds localBoundsOf(Coordinator source, boolean clipBounds) {
        return new Bounds(0f, 0f, 0f, 0f);
    }

    public long localToRoot(long position) {
        return position;
    }

    public node.ModifierNode tailNode() {
        return tail;
    }
}
