// Stands in for androidx.compose.ui.Alignment.Companion under the name modifiers.Alignment (same objects as U.b_2):
// plain stand-in.
package modifiers;

public final class Alignment {
    public static final U.b_2.Named Start = U.b_2.p;
}
