// Stands in for androidx.compose.foundation.layout.FillElement (fillMaxWidth/fillMaxSize modifier element): plain
// stand-in, nothing is laid out.
package androidx.compose.foundation.layout;

public final class FillElement implements U.o_2 {
    FillElement() {
    }
}
