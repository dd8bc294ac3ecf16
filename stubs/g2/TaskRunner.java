// Stand-in for OkHttp's TaskRunner (renamed g2.TaskRunner). Working replacement: i is okhttp's shared runner.
package g2;

public class TaskRunner {
    public static final okhttp3.internal.concurrent.TaskRunner i = okhttp3.internal.concurrent.TaskRunner.INSTANCE;
}
