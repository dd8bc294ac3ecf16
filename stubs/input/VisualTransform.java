// Stands in for Compose UI text input VisualTransformation (input.VisualTransform): plain stand-in.
package input;

public class VisualTransform {
}
