// Stands in for Compose UI graphics RadialGradient (brush): plain stand-in, nothing is drawn so nothing is kept.
package graphics;

import java.util.List;

public final class RadialGradient {
    public RadialGradient(List colors, long center, float radius, int tileMode) {
    }
}
