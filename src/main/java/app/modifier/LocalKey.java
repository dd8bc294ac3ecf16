package app.modifier;

import function.NoArgFunction;

public final class LocalKey {
    public final L1.k_2 key;

    /**
     * The factory must be an L1.k_2 or the cast fails. findLocal runs it when no ancestor provides
     * this key.
     */
    public LocalKey(NoArgFunction noArgFunction) {
        this.key = (L1.k_2) noArgFunction;
    }
}
