package app.language;

/**
 * The outcome of a licence activation: license.Activated or ErrorState.
 */
public interface AppState {
}
