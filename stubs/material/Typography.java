// Stands in for material3 Typography under the name material.Typography (the fullest of the F.H1_2 chain; the one
// instance LocalTypography holds): plain stand-in.
package material;

public class Typography extends TextStyles {
}
