// Stands in for Compose UI text TextStyle (renamed B0.K_2; shared.TextStyling and styles.TextAppearance extend it):
// plain stand-in. Nothing is measured or drawn, so a style carries nothing.
package B0;

public class K_2 {
}
