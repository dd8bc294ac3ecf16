// Stands in for Compose UI text TextRange (renamed B0.J_2) read from its packed long: plain stand-in. Packed as
// Compose does: start in the upper 32 bits, end in the lower.
package B0;

public final class J_2 {
    public static int e(long range) {
        return (int) (range >> 32);
    }

    public static int d(long range) {
        return (int) range;
    }
}
