// Stands in for foundation text KeyboardActions (input.KeyActions): plain stand-in, a type only.
package input;

public class KeyActions {
}
