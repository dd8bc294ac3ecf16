// Stands in for material3 Typography under the name material.TextStyles (one chain with F.H1_2): plain stand-in.
package material;

import styles.TextAppearance;

public class TextStyles extends TypeScale {
    public final TextAppearance body = k;
    public final TextAppearance emphasized = h;
}
