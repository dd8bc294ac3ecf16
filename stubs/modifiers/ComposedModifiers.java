// Stands in for androidx.compose.ui.ComposedModifierKt.materializeModifier under the spelling
// modifiers.ComposedModifiers (plain stand-in).
package modifiers;

public interface ComposedModifiers {
    static Modifier materialize(runtime.Composer composer, Object modifier) {
        return U.a_2.d(composer, modifier);
    }
}
