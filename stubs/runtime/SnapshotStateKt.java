// Stands in for androidx.compose.runtime.SnapshotStateKt (plain stand-in): mutableStateOf.
package runtime;

public class SnapshotStateKt {
    public static MutableBoolState mutableStateOf(Object value, Object policy) {
        return new StateValue(value);
    }
}
