// Stands in for material3 Typography under the name material.TypeScale (one chain with F.H1_2): plain stand-in.
package material;

import styles.TextAppearance;

public class TypeScale extends F.H1_2 {
    public final TextAppearance bodyStyle = k;
    public final TextAppearance titleStyle = h;
    public final TextAppearance smallStyle = new TextAppearance();
}
