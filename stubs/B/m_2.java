// Stands in for the compiled code's outlined "set compositeKeyHash" helper as B.m_2 (plain stand-in).
package B;

public class m_2 {
    public static void m(int hash, I.p_2 composer, int sameHash, Object setter) {
        runtime.ComposeRuntime.setKeyHash(hash, composer, setter);
    }
}
