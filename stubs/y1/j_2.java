// Stand-in for kotlin.collections.ArraysKt under the R8 name y1.j_2 (o = copyOfRange, arguments reordered).
// Working replacement handed on to kotlin.collections.ArraysKt.
package y1;

public final class j_2 {
    public static byte[] o(int fromIndex, int toIndex, byte[] array) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
