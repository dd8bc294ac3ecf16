// Stands in for Compose UI text's font request (app.storage.FontSpec): plain stand-in, a type only.
package app.storage;

public class FontSpec {
}
