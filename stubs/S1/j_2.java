// Stand-in for kotlin.sequences.SequencesKt under the R8 name S1.j_2 (D = toList).
// Working replacement handed on to kotlin.sequences.SequencesKt.
package S1;

import java.util.List;

import kotlin.sequences.Sequence;

public final class j_2 {
    public static List D(Sequence items) {
        return kotlin.sequences.SequencesKt.toList(items);
    }
}
