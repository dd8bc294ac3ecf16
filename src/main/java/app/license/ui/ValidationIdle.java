package app.license.ui;

/**
 * Nothing checked since the key was last edited.
 */
public final class ValidationIdle implements ValidationState {
    public static final ValidationIdle INSTANCE = new ValidationIdle();

    private ValidationIdle() {
    }
}
