// Stands in for androidx.compose.ui.Modifier.Companion as U.l_2 (plain stand-in): the class of the one companion;
// a is set by modifiers.EmptyModifier.
package U;

public class l_2 extends ui.ModifierCompanion {
    public static l_2 a;
}
