// Stand-in for an R8-renamed AndroidX activity class b.m_2 (static int v; field d taking a Runnable with a()),
// used only in an unused branch (kind 2) of the merged app.dub.task.TaskRunnable. Plain stand-in: d runs what
// it is given.
package b;

public class m_2 {
    public static int v;
    public final Tasks d = new Tasks();

    public static class Tasks {
        public void a(Runnable task) {
            task.run();
        }
    }
}
