// Stands in for Compose UI stringResource under the name app.ui.stream.i_2: plain stand-in (t.i_2 reads the string).
package app.ui.stream;

public final class i_2 {
    public static String g(int id, runtime.Composer composer) {
        return t.i_2.g(id, composer);
    }
}
