// Stands in for androidx.compose.ui.Modifier (plain stand-in, no layout or drawing). Chain of spellings:
// modifiers.Modifier <- ui.UiModifier <- U.o_2; every modifier object is a U.o_2. applyTo(node) is the stand-in
// hook: each element may annotate the node it is set on (default: nothing); a chain applies all its elements.
package modifiers;

import platform.ShownNode;

public interface Modifier {
    default U.o_2 then(Modifier other) {
        if (other instanceof EmptyModifier) return (U.o_2) this;
        return new U.o_2.Chain((U.o_2) this, (U.o_2) other);
    }

    default void applyTo(ShownNode node) {
    }
}
