// Stands in for Compose UI stringResource under the name resources.StringResources: plain stand-in (t.i_2 reads the string).
package resources;

public final class StringResources {
    public static String string(int id, runtime.Composer composer) {
        return t.i_2.g(id, composer);
    }
}
