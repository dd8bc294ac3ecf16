// Stands in for the type of Composer.Empty under the spelling runtime.EmptySlot (plain stand-in).
package runtime;

public class EmptySlot extends EmptyMarker {
}
