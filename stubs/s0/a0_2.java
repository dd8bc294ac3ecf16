// Stands in for androidx.compose.ui layout coordinates / NodeCoordinator (renamed s0.a0_2; one chain with
// layout.Coordinates; nodes.Coordinator implements it): plain stand-in.
package s0;

public interface a0_2 extends layout.PlacedCoordinates {
}
