// Stands in for material3 Typography (renamed F.H1_2; material.TypeScale, TextStyles and Typography extend it, so one
// object serves every spelling): plain stand-in, each slot is a TextStyle of its own.
package F;

import styles.TextAppearance;

public class H1_2 {
    public final TextAppearance g = new TextAppearance();
    public final TextAppearance h = new TextAppearance();
    public final TextAppearance k = new TextAppearance();
    public final TextAppearance m = new TextAppearance();
    public final TextAppearance n = new TextAppearance();
}
