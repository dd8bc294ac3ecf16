// Stand-in for an R8 merged lambda group used only as a traversal key object (app.storage.NodeKey, new(kind)):
// plain stand-in, a key compared by identity.
package app.storage;

public final class NodeKey {
    public NodeKey(int kind) {
    }
}
