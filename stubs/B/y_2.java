// Stand-in for an R8 merged lambda group (B.y_2, new(target, kind, arg)) given to invokeOnCancellation.
// Working replacement of the one case the files construct: kind 27 drops a cancelled bring-into-view request
// (arg) from its queue (target).
package B;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class y_2 implements Function1<Throwable, Unit> {
    private final Object target;
    private final Object arg;

    public y_2(Object target, int kind, Object arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Unit invoke(Throwable cause) {
        ((u.i_2.Queue) target).a.m(arg);
        return Unit.INSTANCE;
    }
}
