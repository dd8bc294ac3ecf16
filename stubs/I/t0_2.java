// Stands in for androidx.compose.runtime.ScopeUpdateScope (RecomposeScopeImpl) as I.t0_2 (plain stand-in):
// holds the restart lambda the code hands over; the stand-in recomposes from the root, so nothing calls it.
package I;

public class t0_2 {
    public Object d;
}
