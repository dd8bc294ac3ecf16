// Stands in for foundation PaddingKt under the name androidx.compose.foundation.layout.PaddingModifiers: plain stand-in.
package androidx.compose.foundation.layout;

public final class PaddingModifiers {
    public static U.o_2 padding(Object modifier, float all) {
        return b_2.c(modifier, all);
    }
}
