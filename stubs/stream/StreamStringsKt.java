// Stands in for Compose UI stringResource under the name stream.StreamStringsKt: plain stand-in (t.i_2 reads the string).
package stream;

public final class StreamStringsKt {
    public static String stringResource(int id, runtime.Composer composer) {
        return t.i_2.g(id, composer);
    }
}
