// Stands in for androidx.compose.runtime.Composer under the short spelling I.p_2 (plain stand-in): only aliases
// onto runtime.Composer. This is the class of the one composer object, so every spelling can cast to it.
package I;

import runtime.UiComposer;

public class p_2 extends UiComposer {
    public boolean O;
    public int P;

    @Override
    protected void sync() {
        super.sync();
        O = inserting;
        P = compoundKeyHash;
    }

    public boolean A() {
        return inserting;
    }

    public boolean B() {
        return getSkipping();
    }

    public Object K() {
        return rememberedValue();
    }

    public void e0(Object value) {
        updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public void P() {
        skipToGroupEnd();
    }

    public void U(int key) {
        startReplaceableGroup(key);
    }

    public void W(int key) {
        startReplaceableGroup(key);
    }

    /**
     * Always returns a fresh scope, whereas Compose's endRestartGroup can return null when the
     * group read no state that could invalidate it.
     */
    public t0_2 t() {
        endGroup(false);
        return new t0_2();
    }

    public void p(boolean node) {
        endGroup(node);
    }

    public void r() {
        endGroup(true);
    }

    public void s() {
        endGroup(false);
    }

    public void Y() {
        startReusableNode();
    }

    public void l(s0.n_2 factory) {
        createNode(factory);
    }

    public void h0() {
        useNode();
    }

    public Object k(Object local) {
        return consume(local);
    }

    public o0_2 m() {
        return locals;
    }

    public o0_2 x() {
        return locals;
    }
}
