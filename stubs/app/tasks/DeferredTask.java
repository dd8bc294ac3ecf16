// Stand-in for an R8-merged library helper under the name app.tasks.DeferredTask (static execute(task)), run by
// the merged app.tasks.SwitchRunnable's kind 0. Plain stand-in: nothing in the app posts that kind.
package app.tasks;

public class DeferredTask {
    public static void execute(DeferredTask task) {
    }
}
