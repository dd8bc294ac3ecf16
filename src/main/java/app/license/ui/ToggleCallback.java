/*
 * Handles a change on the lite-mode or shadow-mode switch. When `$enabled` is true, the new
 * checked value is written through `SettingsStore` with a `StateUpdater` whose kind depends on
 * `$kind`. When false, the value is ignored and `$onClick` runs instead, leaving settings
 * untouched. `AnimatedCardContent` builds it with kind 0 for lite mode and kind 1 for shadow mode.
 */
package app.license.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.language.SettingsStore;

public final class ToggleCallback implements Function1<Object, Object> {
    public final int $kind;
    public final boolean $enabled;
    public final Function0 $onClick;

    public ToggleCallback(boolean enabled, Function0 onClick, int kind) {
        this.$kind = kind;
        this.$enabled = enabled;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a `Boolean`; anything else throws `ClassCastException` before
        // either branch runs.
        boolean checked = ((Boolean) value).booleanValue();
        switch (this.$kind) {
            case 0:
                if (this.$enabled) {
                    // Kind 0 writes through `StateUpdater` kind 5, and every other kind writes
                    // through kind 4.
                    SettingsStore.updateSettings(new StateUpdater(5, checked));
                } else {
                    this.$onClick.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (this.$enabled) {
                    SettingsStore.updateSettings(new StateUpdater(4, checked));
                } else {
                    this.$onClick.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
