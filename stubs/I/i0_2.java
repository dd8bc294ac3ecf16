// Stands in for androidx.compose.runtime.SnapshotMutableLongStateImpl as I.i0_2 (plain stand-in): a
// runtime.StateValue holding a Long; h() = getLongValue().
package I;

public class i0_2 extends runtime.StateValue {
    public i0_2(long value) {
        super(value);
    }

    public long h() {
        return (Long) getValue();
    }
}
