// Stands in for androidx.compose.ui.Modifier.Companion under the spelling ui.ModifierRoot (plain stand-in);
// INSTANCE is set by modifiers.EmptyModifier.
package ui;

public class ModifierRoot extends modifiers.EmptyModifier {
    public static ModifierRoot INSTANCE;
}
