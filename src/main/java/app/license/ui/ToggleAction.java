/*
 * Writes to the stored d0_2 when invoked: mode 0 sets false, mode 1 sets true, and any other mode
 * flips the current value.
 */
package app.license.ui;

import I.d0_2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ToggleAction implements Function0<Object> {

    public final d0_2 state;

    public final int mode;

    public ToggleAction(d0_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                this.state.setValue(false);
                break;
            case 1:
                this.state.setValue(true);
                break;
            default:
                // The flip casts the current value to Boolean, so the held value must be a Boolean
                // for this branch to pass.
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
