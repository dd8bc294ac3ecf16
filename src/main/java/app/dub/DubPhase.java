/*
 * Lifecycle phases of a dubbing session; DubState.isActive treats IDLE and ERROR as inactive.
 */
package app.dub;

public enum DubPhase {
    IDLE, CONNECTING, LIVE, RECONNECTING, ERROR;

    private DubPhase() {
    }
}
