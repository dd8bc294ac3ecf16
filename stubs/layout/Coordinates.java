// Stands in for androidx.compose.ui.layout.LayoutCoordinates (layout.Coordinates, root of its chain): plain stand-in.
package layout;

public interface Coordinates {
}
