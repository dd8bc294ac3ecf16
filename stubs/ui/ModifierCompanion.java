// Stands in for androidx.compose.ui.Modifier.Companion under the spelling ui.ModifierCompanion (plain stand-in);
// INSTANCE is set by modifiers.EmptyModifier.
package ui;

public class ModifierCompanion extends ModifierRoot {
    public static ModifierCompanion INSTANCE;
}
