// Stand-in for an R8 merged lambda group used only as a lock object (app.storage.CacheLock, new(kind)) by the
// merged SafDocumentStore's caches: plain stand-in, a monitor.
package app.storage;

public final class CacheLock {
    public CacheLock(int kind) {
    }
}
