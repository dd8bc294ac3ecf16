// Stands in for androidx.compose.ui.ComposedModifierKt as U.a_2 (plain stand-in): b = Modifier.composed(factory),
// d = materializeModifier (each composed element is replaced by what its factory composes now). The factory is a
// kotlin Function3 (modifier, composer, changed) -> modifier.
package U;

import kotlin.jvm.functions.Function3;

import platform.ShownNode;

public class a_2 {
    public static o_2 b(Object modifier, Object factory) {
        return ((o_2) modifier).then(new Composed(factory));
    }

    public static o_2 d(runtime.Composer composer, Object modifier) {
        if (modifier instanceof o_2.Chain) {
            o_2.Chain chain = (o_2.Chain) modifier;
            return d(composer, chain.outer).then(d(composer, chain.inner));
        }
        if (modifier instanceof Composed) {
            Object made = ((Function3<Object, Object, Object, ?>) ((Composed) modifier).factory)
                    .invoke(l_2.a, composer, 0);
            return d(composer, made);
        }
        return (o_2) modifier;
    }

    /** A Modifier.composed element: annotates nothing until materialized. */
    static final class Composed implements o_2 {
        final Object factory;

        Composed(Object factory) {
            this.factory = factory;
        }

        @Override
        public void applyTo(ShownNode node) {
        }
    }
}
