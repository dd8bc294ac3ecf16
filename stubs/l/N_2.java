// Stands in for Compose animation animateColorAsState (renamed l.N_2): plain stand-in with no animation; the state
// holds the target colour at once.
package l;

public final class N_2 {
    public static I.U0_2 a(long target, Object spec, String label, runtime.Composer composer, int changed, int mask) {
        return new runtime.StateValue(new b0.s_2(target));
    }
}
