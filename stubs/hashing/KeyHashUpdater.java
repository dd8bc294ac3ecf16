// Stands in for the outlined "set compositeKeyHash" helper under the spelling hashing.KeyHashUpdater (plain
// stand-in).
package hashing;

public class KeyHashUpdater {
    public static void update(int hash, runtime.Composer composer, int sameHash, Object setter) {
        runtime.ComposeRuntime.setKeyHash(hash, composer, setter);
    }
}
