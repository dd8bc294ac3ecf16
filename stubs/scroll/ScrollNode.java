// Stands in for Compose UI NestedScrollNode (scroll.ScrollNode): plain stand-in; nothing scrolls, so a fling
// consumes no velocity.
package scroll;

import units.VelocityValue;

public class ScrollNode extends modifiers.ModifierNode {
    public VelocityValue onPostFling(long consumed, long available) {
        return new VelocityValue(0L);
    }

    public VelocityValue onPreFling(long available) {
        return new VelocityValue(0L);
    }
}
