package app.license.ui;

/**
 * The key check is running.
 */
public final class ValidationChecking implements ValidationState {
    public static final ValidationChecking INSTANCE = new ValidationChecking();

    private ValidationChecking() {
    }
}
