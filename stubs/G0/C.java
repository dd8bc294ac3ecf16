// Stands in for Compose UI graphics Brush.Companion (renamed G0.C): plain stand-in. Nothing is drawn, so a
// vertical gradient is kept as its list of colour stops.
package G0;

import java.util.List;

public final class C {
    public static Object t(List colors) {
        return colors;
    }
}
