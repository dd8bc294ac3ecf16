// Stands in for androidx.compose.runtime statics (Updater.set, CompositionLocalProvider, updateChangedFlags) under
// the spelling runtime.ComposeRuntime (plain stand-in). The other spellings (I.d_2, runtime.Composables,
// runtime.ComposeHelpers) call these.
package runtime;

public class ComposeRuntime {
    /** Updater.set: keeps the value in its slot and applies the setter to the node being built (every pass). */
    public static void set(Composer composer, Object setter, Object value) {
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
        }
        ((s0.h_2) setter).invoke(composer.currentNode(), value);
    }

    public static void CompositionLocalProvider(Object provided, Object content, Composer composer, int changed) {
        composer.provide(provided, content, changed);
    }

    /** Nothing is ever skipped, so the changed flags pass through as they are. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** The compound-key-hash write the compiled code outlines: remember the hash, then set it on the node. */
    public static void setKeyHash(int hash, Composer composer, Object setter) {
        composer.updateRememberedValue(hash);
        ((s0.h_2) setter).invoke(composer.currentNode(), hash);
    }
}
