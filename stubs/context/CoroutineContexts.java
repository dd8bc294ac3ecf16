// Stands in for androidx.compose.ui.modifier.ModifierLocalMap (named context.CoroutineContexts here): plain stand-in.
package context;

public abstract class CoroutineContexts {
    public abstract boolean matchesKey(app.modifier.LocalKey key);

    public abstract Object getValueFor(app.modifier.LocalKey key);
}
