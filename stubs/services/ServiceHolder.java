// Stand-in for an R8-merged library helper under the name services.ServiceHolder (static dispatch(holder)), run
// by the merged app.tasks.SwitchRunnable's kind 6. Plain stand-in: nothing in the app posts that kind.
package services;

public class ServiceHolder {
    public static void dispatch(ServiceHolder holder) {
    }
}
