// Stands in for the outlined "set compositeKeyHash" helper under the spelling helpers.NodeHelpers (plain stand-in).
package helpers;

public class NodeHelpers {
    public static void updateKeyHash(int hash, runtime.Composer composer, int sameHash, Object setter) {
        runtime.ComposeRuntime.setKeyHash(hash, composer, setter);
    }
}
