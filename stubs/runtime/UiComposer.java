// Stands in for androidx.compose.runtime.Composer under the spelling runtime.UiComposer (plain stand-in):
// only aliases onto runtime.Composer, so one object serves every spelling (the object is an I.p_2).
package runtime;

public class UiComposer extends Composer {
    public int compoundHash;

    @Override
    protected void sync() {
        compoundHash = compoundKeyHash;
    }

    public void startReplaceGroup(int key) {
        startReplaceableGroup(key);
    }

    public void startGroup(int key) {
        startReplaceableGroup(key);
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public void updateSlot(Object value) {
        updateRememberedValue(value);
    }

    public boolean isSkipping() {
        return getSkipping();
    }

    public void startNode() {
        startReusableNode();
    }

    public void reuseNode() {
        useNode();
    }

    public LocalMap currentLocals() {
        return locals;
    }

    public LocalMap currentLocalMap() {
        return locals;
    }
}
