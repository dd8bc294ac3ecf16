// Stand-in for an R8 merged lambda group (task.ScheduleTask, new(kind, owner)) that ModifierLocalHost queues on
// its owner to run its modifier-local updates: plain stand-in (the stand-in renderer runs no modifier-local
// updates); two tasks for the same host are equal, so the queue holds one.
package task;

import java.util.Objects;

public final class ScheduleTask {
    private final int kind;
    private final Object owner;

    public ScheduleTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScheduleTask && ((ScheduleTask) other).kind == kind && ((ScheduleTask) other).owner == owner;
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, System.identityHashCode(owner));
    }
}
