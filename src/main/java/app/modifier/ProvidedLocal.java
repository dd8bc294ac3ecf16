/*
 * Provider for exactly one entry. It matches a key only when that key is the same LocalKey object
 * as the entry's key, and asking it for any other key fails a check.
 */
package app.modifier;

import context.CoroutineContexts;

import support.Check;

public final class ProvidedLocal extends CoroutineContexts {
    public ProvidedEntry entry;

    @Override
    public final boolean matchesKey(LocalKey key) {
        return key == this.entry.getKey();
    }

    @Override
    public final Object getValueFor(LocalKey key) {
        if (key == this.entry.getKey()) {
            return this.entry.getValue();
        }
        Check.throwIllegalState("Check failed.");
        throw null;
    }
}
