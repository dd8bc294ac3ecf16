// Stands in for Compose UI InternalPointerEvent (events.PointerEventBatch): plain stand-in.
package events;

import android.util.LongSparseArray;

public class PointerEventBatch {
    public final LongSparseArray<Object> changes = new LongSparseArray<>();
}
