package stream;

import app.dub.DubPhase;
import app.dub.DubState;

import state.MutableState;

/**
 * The main screen's error banner action.
 */
public final class Pipelines {
    /**
     * Clears the error a stopped session left in the service state, so the banner goes and the
     * screen shows idle again. A session that is still running (reconnecting) is left alone.
     */
    public static void updateNotif(MutableState serviceState) {
        DubState current = (DubState) serviceState.getValue();
        if (current.getPhase() == DubPhase.ERROR) {
            // Bits 1, 2 and 64 give the idle state with no message and no start time.
            serviceState.updateState(current, new DubState(null, null, 0L, 0x43));
        }
    }
}
