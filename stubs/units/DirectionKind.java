// Stands in for androidx.compose.ui.unit.LayoutDirection as a property type (units.DirectionKind): plain stand-in,
// a type only (the LayoutDirection objects are N0.k_2 / direction.Direction / unit.Direction).
package units;

public interface DirectionKind {
}
