// Stands in for a foundation window-insets padding modifier (renamed r.W_2, made with (kind, sides)): plain
// stand-in. It may be used as a modifier or as a composed-modifier factory; either way it changes nothing.
package r;

import kotlin.jvm.functions.Function3;

public final class W_2 implements U.o_2, Function3<Object, Object, Object, Object> {
    public W_2(int kind, int sides) {
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}
