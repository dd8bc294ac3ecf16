// Stands in for the type of androidx.compose.runtime.Composer.Empty under the spelling runtime.EmptyMarker (plain
// stand-in). Chain: EmptyMarker <- EmptySlot <- EmptyValue <- I.X_2; the one Empty object is runtime.Composer.EMPTY.
package runtime;

public class EmptyMarker {
}
