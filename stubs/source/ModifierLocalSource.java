// Stands in for androidx.compose.ui.modifier.ModifierLocalProvider (source.ModifierLocalSource): plain stand-in.
package source;

public interface ModifierLocalSource {
}
