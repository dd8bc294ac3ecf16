package app.tasks;

/**
 * The type of value ProviderFunction kind 0 reads from its state.
 */
public class ValueHolder {
}
