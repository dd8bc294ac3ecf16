// Stands in for the Compose runtime's main-thread id holder under the spelling runtime.ThreadIds (working
// replacement): the id of the main looper's thread.
package runtime;

public class ThreadIds {
    public static final long mainId = android.os.Looper.getMainLooper().getThread().getId();
}
