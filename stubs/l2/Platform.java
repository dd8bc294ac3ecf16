// Stand-in for OkHttp's Platform companion (renamed l2.Platform, field a). Plain stand-in: g() gives okhttp's
// current platform, which the code only stores on the call.
package l2;

public class Platform {
    public static final Platform a = new Platform();

    public Object g() {
        return okhttp3.internal.platform.Platform.Companion.get();
    }
}
