// Stand-in for a Compose runtime value holder (app.storage.ResolvedValue) whose current value the merged
// SafDocumentStore compares by identity: plain stand-in, the value field.
package app.storage;

public class ResolvedValue {
    public Object value;
}
