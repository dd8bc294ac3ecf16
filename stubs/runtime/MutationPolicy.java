// Stands in for androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy() under the spelling
// runtime.MutationPolicy (plain stand-in): the same policy object as I.X_2.i (runtime.StateValue compares with
// equals, which is that policy).
package runtime;

public class MutationPolicy {
    public static final Object defaultPolicy = I.X_2.i;
}
