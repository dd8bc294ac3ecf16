// Stand-in for an R8 merged lambda group (listeners.Listener, new(kind, owner)) that the merged SafDocumentStore
// creates and a saveable-state registry keeps in its lists: plain stand-in holding its kind and owner.
package listeners;

public final class Listener {
    public final int kind;
    public final Object owner;

    public Listener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
