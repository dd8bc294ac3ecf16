/*
 * Runs a deferred call that hands the stored int value to its target: kind 0 casts the target to
 * s_2 and calls v with it, and every other kind treats the target as an IntConsumer.
 */
package app.dub.task;

import java.util.function.IntConsumer;

import z.s_2;

public final class IntTaskRunnable implements Runnable {
    public final int kind;
    public final int value;
    public final Object target;

    /**
     * Parameters come as value, kind, target, while TaskRunnable takes its target first.
     */
    public IntTaskRunnable(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                s_2 holder = (s_2) this.target;
                holder.v(this.value);
                return;
            }
            default:
                ((IntConsumer) this.target).accept(this.value);
                break;
        }
    }
}
