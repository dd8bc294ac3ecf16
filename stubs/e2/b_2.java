// Stand-in for OkHttp's internal Util (renamed e2.b_2). Working replacement: b = checkDuration, handed on to okhttp.
package e2;

import java.util.concurrent.TimeUnit;

public class b_2 {
    /** The duration in ms as an int; refuses negative, too large, or non-zero durations that round to 0. */
    public static int b(String name, long duration, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration(name, duration, unit);
    }
}
