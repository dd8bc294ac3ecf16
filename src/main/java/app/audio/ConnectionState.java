package app.audio;

/**
 * Connection status a live session reports to the service. FAILED is final and stops the
 * session; TEARDOWN is ignored by the service.
 */
public enum ConnectionState {
    CONNECTING, LIVE, RECONNECTING, FAILED, TEARDOWN
}
