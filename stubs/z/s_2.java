// Stand-in for an R8-merged font-callback holder z.s_2 (field e, v(int)), used only in unused branches of the
// merged app.dub.task.TaskRunnable (kind 0) and IntTaskRunnable (kind 0). Plain stand-in.
package z;

public class s_2 {
    public Object e;

    public void v(int reason) {
    }
}
