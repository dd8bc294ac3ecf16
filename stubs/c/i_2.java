// Stands in for androidx.activity.compose.ManagedActivityResultLauncher as c.i_2 (plain stand-in): the class of the
// managed-launcher objects, so LauncherReset can read it as activity.ManagedLauncher.
package c;

public class i_2 extends activity.ManagedLauncher {
}
