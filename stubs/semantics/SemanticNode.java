// Stands in for androidx.compose.ui.semantics.SemanticsNode (semantics.SemanticNode): plain stand-in.
package semantics;

public class SemanticNode {
    public int id;
    public final SemanticConfig config = new SemanticConfig();
}
