// Stands in for foundation SizeKt under the name androidx.compose.foundation.layout.SizeModifiers: plain stand-in.
package androidx.compose.foundation.layout;

public final class SizeModifiers {
    public static final FillElement fillWidth = c_2.a;
}
