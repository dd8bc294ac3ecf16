// Stands in for foundation SizeKt (renamed androidx.compose.foundation.layout.c_2): plain stand-in. Sizes lay
// nothing out, so each size modifier is the modifier it was given.
package androidx.compose.foundation.layout;

import modifiers.EmptyModifier;

public final class c_2 {
    /** Modifier.fillMaxWidth()'s element (also SizeModifiers.fillWidth). */
    public static final FillElement a = new FillElement();
    /** Modifier.fillMaxSize()'s element. */
    public static final FillElement b = new FillElement();

    /** fillMaxWidth. */
    public static U.o_2 c(Object modifier) {
        return (U.o_2) modifier;
    }

    /** height(dp). */
    public static U.o_2 d(Object modifier, float dp) {
        return (U.o_2) modifier;
    }

    /** size(dp). */
    public static U.o_2 h(Object modifier, float dp) {
        return (U.o_2) modifier;
    }

    /** Modifier.width(dp). */
    public static U.o_2 k(float dp) {
        return EmptyModifier.INSTANCE;
    }
}
