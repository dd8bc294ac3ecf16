// Stands in for Compose UI HitPathTracker's Node (pointer.PointerNode): plain stand-in, no pointer input reaches it.
package pointer;

import androidx.collection.MutableLongList;
import androidx.collection.MutableObjectList;

/**
 * Both dispatch methods here always return false and removeInvalid does nothing, whereas Compose's
 * hit-path node dispatches to its modifier node.
 */
public class PointerNode extends PointerParent {
    public final modifiers.ModifierNode modifierNode;
    public final MutableLongList pointerIds = new MutableLongList(16);
    public boolean retained;

    public PointerNode(modifiers.ModifierNode modifierNode) {
        this.modifierNode = modifierNode;
    }

    public void removeInvalid(long pointerId, MutableObjectList<PointerNode> nodes) {
    }

    public boolean dispatchMain(events.PointerEventBatch event, boolean isInBounds) {
        return false;
    }

    public boolean dispatchFinal(events.PointerEventBatch event) {
        return false;
    }
}
