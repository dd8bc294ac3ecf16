/*
 * Runs one step of the media-key sequence begun by ForegroundDelayTask. Step 0 sends play and
 * posts step 1 after 700 ms; any other step clears sequenceRunning, ending the sequence.
 */
package app.audio;

public final class SequenceStepTask implements Runnable {
    public final int step;
    public final SessionMonitor monitor;

    public SequenceStepTask(SessionMonitor sessionMonitor, int i) {
        this.step = i;
        this.monitor = sessionMonitor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (step) {
            case 0:
                {
                    SessionMonitor monitor = this.monitor;
                    // 126: media play key.
                    monitor.sendMediaKey(126);
                    monitor.handler.postDelayed(new SequenceStepTask(monitor, 1), 700L);
                    return;
                }
            default:
                // Any step other than 0 lands here.
                this.monitor.sequenceRunning = false;
                return;
        }
    }
}
