// Stand-in for an AndroidX static helper under the R8 name W.a_2 (a(holder, LongSparseArray)), called only from
// a branch of a merged lambda group that nothing in the app posts. Plain stand-in: only the call shape is known,
// so it does nothing.
package W;

import android.util.LongSparseArray;

public final class a_2 {
    public static void a(c_2 holder, LongSparseArray entries) {
    }
}
