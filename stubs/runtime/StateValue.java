// Stands in for androidx.compose.runtime.SnapshotMutableStateImpl (State/MutableState under every spelling;
// plain stand-in, no snapshots): a value cell. A read during a composition pass subscribes that composition;
// a write of a different value (equals, the structural policy) makes each subscribed composition recompose.
package runtime;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public class StateValue implements MutableBoolState {
    private Object value;
    private final Set<Composer> readers = Collections.newSetFromMap(new WeakHashMap<>());

    public StateValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        Composer composer = Composer.current;
        if (composer != null) {
            synchronized (readers) {
                readers.add(composer);
            }
        }
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) return;
        this.value = value;
        Composer[] toInvalidate;
        synchronized (readers) {
            toInvalidate = readers.toArray(new Composer[0]);
        }
        for (Composer composer : toInvalidate) composer.invalidate();
    }

    @Override
    public String toString() {
        return "State(" + value + ")";
    }
}
