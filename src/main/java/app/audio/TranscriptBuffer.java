package app.audio;

import android.os.SystemClock;

/**
 * Rolling caption text: the committed line of the last finished turn, then the live line of the
 * current turn, cut from the front to the last maxLen characters at a word start. All methods lock
 * on the buffer itself.
 */
public final class TranscriptBuffer {
    public final int maxLen;
    /** elapsedRealtime of the last append; 0 before the first. */
    public long lastUpdateMillis;
    private String committed = "";
    private final StringBuilder live = new StringBuilder();

    public TranscriptBuffer(int maxLen) {
        this.maxLen = maxLen;
    }

    public synchronized void reset() {
        committed = "";
        live.setLength(0);
        lastUpdateMillis = 0L;
    }

    /** Adds a fragment to the live line as it came (fragments carry their own spaces) and returns the caption. */
    public synchronized String append(String text) {
        live.append(text);
        lastUpdateMillis = SystemClock.elapsedRealtime();
        return getTranscript();
    }

    /** Ends the turn: the live line becomes the committed line. An empty live line keeps the old one. */
    public synchronized void commitBuffer() {
        String line = live.toString().trim();
        live.setLength(0);
        if (line.length() > 0) {
            committed = line;
        }
    }

    public synchronized String getTranscript() {
        String line = live.toString().trim();
        String text = committed.length() == 0 ? line : line.length() == 0 ? committed : committed + "\n" + line;
        if (text.length() <= maxLen) {
            return text;
        }
        // E.g. with maxLen 8, "one two three four" keeps "four" rather than "ee four".
        int start = text.length() - maxLen;
        int cut = start;
        while (cut < text.length() && !Character.isWhitespace(text.charAt(cut - 1))) {
            cut++;
        }
        return (cut < text.length() ? text.substring(cut) : text.substring(start)).trim();
    }
}
