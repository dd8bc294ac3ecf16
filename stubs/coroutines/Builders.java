// Stand-in for kotlinx.coroutines.BuildersKt.launch (with Kotlin default arguments) under the plain name
// coroutines.Builders. Working replacement: the same launch as U1.z_2.q.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Builders {
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int defaults) {
        return U1.z_2.q(scope, context, start, block, defaults);
    }
}
