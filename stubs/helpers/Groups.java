// Stands in for the outlined "set compositeKeyHash" helper under the spelling helpers.Groups (plain stand-in).
package helpers;

public class Groups {
    public static void updateCompoundHash(int hash, runtime.Composer composer, int sameHash, Object setter) {
        runtime.ComposeRuntime.setKeyHash(hash, composer, setter);
    }
}
