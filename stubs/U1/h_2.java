// Stand-in for a font-retrieved callback under the R8 name U1.h_2 (d(Typeface)), seen only in an unused branch
// of a merged lambda group. Plain stand-in: only the call shape is known.
package U1;

import android.graphics.Typeface;

public interface h_2 {
    void d(Typeface typeface);
}
