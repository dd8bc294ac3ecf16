// Stands in for androidx.compose.runtime.Composer.Companion under the spelling runtime.Composers (plain stand-in).
package runtime;

public class Composers {
    public static final EmptyValue empty = (EmptyValue) Composer.EMPTY;
}
