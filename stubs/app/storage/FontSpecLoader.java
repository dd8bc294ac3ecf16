// Stands in for Compose UI text PlatformFontLoader (app.storage.FontSpecLoader): plain stand-in, a type only.
package app.storage;

public interface FontSpecLoader {
}
