// Stand-in for an R8-merged AndroidX activity lambda b.g_2 (new(b.B_2, b.m_2)), built only in an unused branch
// (kind 2) of the merged app.dub.task.TaskRunnable. Plain stand-in.
package b;

public class g_2 implements Runnable {
    public g_2(B_2 result, m_2 activity) {
    }

    @Override
    public void run() {
    }
}
