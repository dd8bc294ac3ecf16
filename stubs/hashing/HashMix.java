// Stand-in for the outlined steps of a Kotlin data class hashCode() under the plain name hashing.HashMix:
// each adds one field's hash to the running value and multiplies by the factor (31).
// Working replacement: Boolean/Float/Long.hashCode as Kotlin uses them.
package hashing;

public final class HashMix {
    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int mixFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int mixLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
