// Stands in for androidx.compose.ui.unit.Density (units.ScreenDensity): plain stand-in, a type only.
package units;

public interface ScreenDensity {
}
