// Stands in for androidx.compose.ui.Modifier.Companion under the spelling modifiers.EmptyModifier (plain
// stand-in). Chain of spellings: EmptyModifier <- ui.ModifierRoot <- ui.ModifierCompanion <- U.l_2. The one
// companion object is made here and stored into every spelling's field at once (the subclasses' fields have no
// initializer of their own, so no class-init order can leave one of them null).
package modifiers;

public class EmptyModifier implements U.o_2 {
    public static EmptyModifier INSTANCE;

    static {
        U.l_2 one = new U.l_2();
        INSTANCE = one;
        ui.ModifierRoot.INSTANCE = one;
        ui.ModifierCompanion.INSTANCE = one;
        U.l_2.a = one;
    }

    @Override
    public U.o_2 then(Modifier other) {
        return (U.o_2) other;
    }
}
