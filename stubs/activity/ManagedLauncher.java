// Stands in for androidx.activity.compose.ManagedActivityResultLauncher under the spelling activity.ManagedLauncher
// (plain stand-in): holder.launcher is the registered launcher (null until one is set). c.i_2 is the same type.
package activity;

public class ManagedLauncher {
    public final Holder holder = new Holder();

    /** ActivityResultLauncherHolder. */
    public static class Holder {
        public result.ResultLauncher launcher;
    }
}
