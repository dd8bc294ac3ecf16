// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (the lifecycle-process library is not on the class path).
// Plain stand-in: only the internal fields that the merged app.tasks.SwitchRunnable (kind 3, the delayed
// pause/stop dispatch) reads and writes; nothing in the app creates one.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent;
    public boolean stopSent;
    public LifecycleRegistry registry;
}
