// Stands in for Compose UI stringResource under the name app.ui.stream.StringResources: plain stand-in (t.i_2 reads the string).
package app.ui.stream;

public final class StringResources {
    public static String string(int id, runtime.Composer composer) {
        return t.i_2.g(id, composer);
    }
}
