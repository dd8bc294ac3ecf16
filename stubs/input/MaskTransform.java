// Stands in for Compose UI text input PasswordVisualTransformation (input.MaskTransform): plain stand-in; a text
// field given one shows bullets.
package input;

public class MaskTransform extends VisualTransform {
}
