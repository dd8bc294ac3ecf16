// Stands in for androidx.compose.runtime.CompositionLocalMap under the spelling runtime.LocalMap (plain stand-in).
package runtime;

public interface LocalMap extends CompositionLocalMap {
}
