// Stands in for androidx.compose.ui.node.LayoutAwareModifierNode (nodes.PlacementAware): plain stand-in.
package nodes;

public interface PlacementAware {
    void onPlaced(layout.PlacedCoordinates coordinates);
}
