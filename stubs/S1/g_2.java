// Stand-in for kotlin.sequences.GeneratorSequence / TransformingSequence under the R8 name S1.g_2
// (new(seed, next) = generateSequence, new(source, transform) = map).
// Working replacement handed on to kotlin.sequences.SequencesKt.
package S1;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class g_2 implements Sequence<Object> {
    private final Sequence<Object> real;

    public <T> g_2(Function0<? extends T> seed, Function1<? super T, ? extends T> next) {
        this.real = (Sequence<Object>) SequencesKt.generateSequence(seed, next);
    }

    public g_2(Sequence source, Function1 transform) {
        this.real = SequencesKt.map(source, transform);
    }

    @Override
    public Iterator<Object> iterator() {
        return real.iterator();
    }
}
