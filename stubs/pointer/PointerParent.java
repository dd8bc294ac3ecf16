// Stands in for Compose UI HitPathTracker's NodeParent (pointer.PointerParent; PointerNode extends it): plain
// stand-in, no pointer input reaches it.
package pointer;

public class PointerParent {
    public final collection.NodeVector<Object> children = new collection.NodeVector<>(new Object[16]);

    public boolean prepare(android.util.LongSparseArray changes, layout.Coordinates coordinates,
            events.PointerEventBatch event, boolean isInBounds) {
        return false;
    }

    public void finish(events.PointerEventBatch event) {
    }
}
