package app.license.ui;

/**
 * What the API-key card shows under its buttons: idle, checking, or the check's result.
 */
public interface ValidationState {
}
