// Stands in for androidx.compose.ui.semantics.SemanticsPropertyKey (semantics.SemanticKey): plain stand-in.
package semantics;

public class SemanticKey {
}
