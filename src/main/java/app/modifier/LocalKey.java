/*
 * Identifies a local; its function supplies the default when no ancestor provides the key.
 */
package app.modifier;

import kotlin.jvm.functions.Function0;

public final class LocalKey {
    public final L1.k_2 key;

    public LocalKey(Function0 noArgFunction) {
        this.key = (L1.k_2) noArgFunction;
    }
}
