// Stands in for Compose UI TextInputServiceAndroid's internals (input.TextInputSession): plain stand-in.
package input;

public class TextInputSession {
    public vector.ObjectVector commandQueue;
    public Runnable frameCallback;
    public app.storage.SafDocumentStore inputManager;
}
