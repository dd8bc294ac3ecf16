/*
 * Captures a DubConfig, a DubState, an enabled flag, a dismiss callback and an integer of flags,
 * then replays them as one call to StreamScreenKt.StreamSettingsScreen each time invoke runs,
 * always returning Unit.
 */
package app.license.ui;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import app.language.DubConfig;

import app.dub.DubState;

import app.ui.stream.StreamScreenKt;

import kotlin.Unit;

public final class ApplyChanges implements Function2<Object, Object, Object> {
    public final boolean enabled;

    public final Function0 onDismiss;

    public final DubState settings;

    public final DubConfig state;

    public final int flags;

    public ApplyChanges(DubConfig state, DubState settings, boolean enabled, Function0 onDismiss, int flags) {
        this.state = state;
        this.settings = settings;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    // Re-runs the settings screen with the captured arguments on recomposition
    @Override
    public final Object invoke(Object obj, Object obj1) {
        I.p_2 p2 = (I.p_2) obj;
        ((Integer) obj1).intValue();
        DubConfig state = this.state;
        DubState settings = this.settings;
        boolean enabled = this.enabled;
        Function0 onDismiss = this.onDismiss;
        // The lowest bit of the stored flags is forced on before I.d_2.U sees it, so stored flags
        // of 6 and 7 both pass 7 in.
        int changed = I.d_2.U(this.flags | 1);
        StreamScreenKt.StreamSettingsScreen(state, settings, enabled, onDismiss, p2, changed);
        return Unit.INSTANCE;
    }
}
