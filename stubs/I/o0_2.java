// Stands in for androidx.compose.runtime.PersistentCompositionLocalMap as I.o0_2 (plain stand-in).
package I;

public interface o0_2 extends runtime.LocalMap {
}
