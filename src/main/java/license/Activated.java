package license;

import app.language.AppState;

/**
 * The outcome of a licence activation whose token was verified and stored.
 */
public final class Activated implements AppState {
    public static final Activated INSTANCE = new Activated();

    private Activated() {
    }
}
