// Stands in for the type of Composer.Empty under the spelling runtime.EmptyValue (plain stand-in).
package runtime;

public class EmptyValue extends EmptySlot {
}
