// Stands in for androidx.compose.runtime.Composer.Companion under the spelling runtime.ComposerCompanion (plain
// stand-in).
package runtime;

public class ComposerCompanion {
    public static final EmptyMarker Empty = (EmptyMarker) Composer.EMPTY;
}
