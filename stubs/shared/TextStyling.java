// Stands in for Compose UI text TextStyle under the name shared.TextStyling (one chain with B0.K_2): plain stand-in.
package shared;

public class TextStyling extends B0.K_2 {
}
