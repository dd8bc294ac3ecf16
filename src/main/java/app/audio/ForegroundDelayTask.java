/*
 * Sends a media pause key through a SessionMonitor, then posts the next step of the key sequence
 * to the monitor's handler after delayMs.
 */
package app.audio;

public final class ForegroundDelayTask implements Runnable {
    public final long delayMs;
    public final SessionMonitor monitor;

    public ForegroundDelayTask(SessionMonitor sessionMonitor, long j) {
        this.monitor = sessionMonitor;
        this.delayMs = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SessionMonitor monitor = this.monitor;
        // 127: media pause key; play follows after the delay.
        monitor.sendMediaKey(127);
        // SequenceStepTask step 0 sends play and then chains the step that clears sequenceRunning.
        monitor.handler.postDelayed(new SequenceStepTask(monitor, 0), delayMs);
    }
}
