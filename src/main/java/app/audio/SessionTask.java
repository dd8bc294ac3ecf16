package app.audio;

import app.dub.task.TaskRunnable;

/**
 * A task of a live session, run on its handler thread. Kind 3: the setup was accepted, so the
 * session is LIVE and the audio buffered meanwhile is sent. Kind 4: the server will end the socket
 * soon (goAway), so reconnect now, resuming with the stored handle. Kind 5: a scheduled reconnect.
 */
public final class SessionTask implements Runnable {
    public final GeminiLiveSession session;
    public final int kind;

    public SessionTask(GeminiLiveSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final void run() {
        GeminiLiveSession session = this.session;
        if (session.closed) {
            return;
        }
        switch (kind) {
            case 3: {
                session.ready = true;
                session.reconnectAttempts = 0;
                session.callbacks.update(ConnectionState.LIVE, null);
                // Copied first: a chunk that cannot be sent is buffered again, not looped over.
                Object[] buffered = session.audioQueue.toArray();
                session.audioQueue.clear();
                for (Object chunk : buffered) {
                    new TaskRunnable(session, 5, chunk).run();
                }
                return;
            }
            case 4:
                session.scheduleReconnect(0L, true);
                return;
            default:
                session.connect(ConnectionState.RECONNECTING);
        }
    }
}
