// Stand-in for an R8-merged AndroidX profileinstaller lambda l1.f_2 (new(Context, int)), posted only in an unused
// branch (kind 3) of the merged app.dub.task.TaskRunnable. Plain stand-in.
package l1;

import android.content.Context;

public class f_2 implements Runnable {
    public f_2(Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
