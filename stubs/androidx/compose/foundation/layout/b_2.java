// Stands in for foundation PaddingKt (renamed androidx.compose.foundation.layout.b_2): plain stand-in. Padding lays
// nothing out, so each padding modifier is the modifier it was given.
package androidx.compose.foundation.layout;


public final class b_2 {
    public static U.o_2 c(Object modifier, float all) {
        return (U.o_2) modifier;
    }

    public static U.o_2 d(Object modifier, float horizontal, float vertical) {
        return (U.o_2) modifier;
    }

    public static U.o_2 e(Object modifier, float horizontal, float vertical, int mask) {
        return (U.o_2) modifier;
    }

    public static U.o_2 f(Object modifier, float start, float top, float end, float bottom) {
        return (U.o_2) modifier;
    }

    public static U.o_2 g(Object modifier, float start, float top, float end, float bottom, int mask) {
        return (U.o_2) modifier;
    }
}
