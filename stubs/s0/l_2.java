// Stands in for androidx.compose.ui.modifier.ModifierLocalModifierNode's read side (renamed s0.l_2): plain stand-in.
package s0;

public interface l_2 {
    Object findLocal(app.modifier.LocalKey key);
}
