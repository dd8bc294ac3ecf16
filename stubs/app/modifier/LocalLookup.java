// Stands in for androidx.compose.ui.modifier.ModifierLocalReadScope (app.modifier.LocalLookup): plain stand-in.
package app.modifier;

public interface LocalLookup {
}
