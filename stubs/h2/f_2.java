// Stand-in for OkHttp's RealCall.AsyncCall (renamed h2.f_2). Working replacement: queued on d2.Dispatcher.e;
// when the dispatcher starts it, its callback takes the call.
package h2;

public class f_2 implements Runnable {
    public final RealCall call;
    public final z.ConnectTask callback;

    public f_2(RealCall call, z.ConnectTask callback) {
        this.call = call;
        this.callback = callback;
    }

    public void run() {
        callback.start(call);
    }
}
