// Stands in for Compose UI text TextStyle under the name styles.TextAppearance (one chain with B0.K_2): plain stand-in.
package styles;

public class TextAppearance extends shared.TextStyling {
}
