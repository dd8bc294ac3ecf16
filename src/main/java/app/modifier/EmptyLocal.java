/*
 * Provider that matches no key. As ModifierLocalReader's default provider, it lets lookups pass
 * over nodes that provide nothing, and asking it for a value throws.
 */
package app.modifier;

import context.CoroutineContexts;

public final class EmptyLocal extends CoroutineContexts {
    public static final EmptyLocal INSTANCE = new EmptyLocal();

    @Override
    public final boolean matchesKey(LocalKey key) {
        return false;
    }

    @Override
    public final Object getValueFor(LocalKey key) {
        throw new IllegalStateException("");
    }
}
