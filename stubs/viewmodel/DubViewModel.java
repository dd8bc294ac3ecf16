// Stands in for kotlinx.coroutines.internal.ContextScope, the scope Compose's rememberCoroutineScope returns, under
// the spelling viewmodel.DubViewModel (working replacement): a CoroutineScope (a link of the U1.x_2 chain) whose
// Job is a child of the composition's; remember() keeps one per call site and cancels it when the site leaves.
package viewmodel;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class DubViewModel implements coroutines.Scope {
    private final CoroutineContext context;

    private DubViewModel(CoroutineContext context) {
        this.context = context;
    }

    /** rememberCoroutineScope(). The slot holds a canceller, so the scope itself can be passed around freely. */
    public static DubViewModel remember(runtime.Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == runtime.Composer.EMPTY) {
            CoroutineContext parent = composer.scope.getCoroutineContext();
            remembered = new Canceller(new DubViewModel(parent.plus(JobKt.Job(parent.get(Job.Key)))));
            composer.updateRememberedValue(remembered);
        }
        return ((Canceller) remembered).scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    private static final class Canceller implements runtime.Composer.Remembered {
        final DubViewModel scope;

        Canceller(DubViewModel scope) {
            this.scope = scope;
        }

        @Override
        public void forget() {
            JobKt.cancel(scope.context, null);
        }
    }
}
