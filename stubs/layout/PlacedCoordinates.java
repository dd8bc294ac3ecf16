// Stands in for androidx.compose.ui.layout.LayoutCoordinates under the name layout.PlacedCoordinates (one chain with
// layout.Coordinates): plain stand-in.
package layout;

public interface PlacedCoordinates extends Coordinates {
}
