// Stands in for Compose UI text input VisualTransformation.None (input.VisualTransforms.none): plain stand-in.
package input;

public final class VisualTransforms {
    public static final VisualTransform none = new VisualTransform();
}
