// Stands in for androidx.compose.ui.unit.Velocity, boxed (units.VelocityValue): plain stand-in.
package units;

public final class VelocityValue {
    public final long packed;

    public VelocityValue(long packed) {
        this.packed = packed;
    }
}
