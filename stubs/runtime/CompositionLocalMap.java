// Stands in for androidx.compose.runtime.CompositionLocalMap (plain stand-in): type only; the one map object is
// runtime.Composer.LocalMapImpl, which is also runtime.LocalMap and I.o0_2.
package runtime;

public interface CompositionLocalMap {
}
