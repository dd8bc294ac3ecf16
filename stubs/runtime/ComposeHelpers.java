// Stands in for androidx.compose.runtime statics under the spelling runtime.ComposeHelpers (plain stand-in).
package runtime;

public class ComposeHelpers {
    public static void set(Composer composer, Object setter, Object value) {
        ComposeRuntime.set(composer, setter, value);
    }

    public static void provideLocal(Object provided, Object content, Composer composer, int changed) {
        composer.provide(provided, content, changed);
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
