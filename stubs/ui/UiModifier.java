// Stands in for androidx.compose.ui.Modifier under the spelling ui.UiModifier (plain stand-in): type only.
package ui;

public interface UiModifier extends modifiers.Modifier {
}
