// Stands in for Compose UI text AsyncTypefaceCache.AsyncTypefaceResult (app.storage.CachedFont): plain stand-in.
package app.storage;

public final class CachedFont {
    public final Object result;

    public CachedFont(Object result) {
        this.result = result;
    }
}
