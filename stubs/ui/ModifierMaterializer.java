// Stands in for androidx.compose.ui.ComposedModifierKt.materializeModifier under the spelling
// ui.ModifierMaterializer (plain stand-in).
package ui;

public interface ModifierMaterializer {
    static UiModifier materialize(runtime.Composer composer, Object modifier) {
        return U.a_2.d(composer, modifier);
    }
}
