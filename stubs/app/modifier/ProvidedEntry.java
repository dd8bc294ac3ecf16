// Stands in for a provided modifier-local key/value pair (app.modifier.ProvidedEntry): plain stand-in.
package app.modifier;

public class ProvidedEntry {
    private final Object key;
    private final Object value;

    public ProvidedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    public Object getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
