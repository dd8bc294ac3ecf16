// Stands in for androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds (platform.SemanticsNodeBounds): plain stand-in.
package platform;

public class SemanticsNodeBounds {
    public semantics.SemanticNode node;
}
