// Stands in for androidx.compose.runtime.Composer.Companion under the spelling runtime.Slots (plain stand-in).
package runtime;

public class Slots {
    public static final EmptySlot EMPTY = (EmptySlot) Composer.EMPTY;
}
