// Stands in for foundation BoxScopeInstance (renamed androidx.compose.foundation.layout.a_2): plain stand-in.
package androidx.compose.foundation.layout;

public final class a_2 {
    public static final a_2 a = new a_2();

    /** Modifier.align(alignment): nothing is laid out, so it is the modifier given. */
    public U.o_2 a(Object modifier, Object alignment) {
        return (U.o_2) modifier;
    }
}
