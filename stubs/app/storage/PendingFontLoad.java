// Stands in for Compose UI text's pending asynchronous font load (app.storage.PendingFontLoad): plain stand-in.
package app.storage;

public class PendingFontLoad {
    public Object load() {
        return null;
    }
}
