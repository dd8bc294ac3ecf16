// Stands in for a merged runtime class as I.X_2 (plain stand-in): its objects are the Composer.Empty marker
// (runtime.Composer.EMPTY) and the structural-equality mutation policy i (values compare with equals).
package I;

public class X_2 extends runtime.EmptyValue {
    public static final X_2 i = new X_2(1);
    private final int kind;

    public X_2(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return kind == 0 ? "Empty" : "StructuralEqualityPolicy";
    }
}
