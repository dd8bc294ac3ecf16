// Stands in for androidx.compose.ui.semantics.SemanticsProperties (semantics.SemanticKeys): plain stand-in.
package semantics;

public final class SemanticKeys {
    public static final SemanticKey text = new SemanticKey();
}
