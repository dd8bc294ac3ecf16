// Stands in for androidx.compose.runtime statics under the spelling runtime.Composables (plain stand-in).
package runtime;

public class Composables {
    public static void applySetter(Composer composer, Object setter, Object value) {
        ComposeRuntime.set(composer, setter, value);
    }

    public static void provide(Object provided, Object content, Composer composer, int changed) {
        composer.provide(provided, content, changed);
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
