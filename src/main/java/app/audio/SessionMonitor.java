package app.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import ranges.LongSpan;

/**
 * Shadowing: keeps the last 30 s of captured audio (16 kHz) in a ring and the sample range of the
 * last phrase, for replay (PlaybackController). A phrase is speech (a chunk at SPEECH_LEVEL or
 * above) ended by QUIET_SAMPLES of quiet, or cut at MAX_PHRASE_SAMPLES. With autoPause, the media
 * is paused after each phrase for as long as it took plus a second, then played on. The ring and
 * the range are guarded by this object; the rest runs on the main thread (handler).
 */
public final class SessionMonitor {
    public static final float SPEECH_LEVEL = 0.02f;
    /** 0.7 s of quiet ends a phrase. */
    public static final long QUIET_SAMPLES = 11200L;
    /** Phrases shorter than 0.3 s are ignored. */
    public static final long MIN_PHRASE_SAMPLES = 4800L;
    /** Speech that goes on for 12 s is cut into a phrase. */
    public static final long MAX_PHRASE_SAMPLES = 192000L;
    public final short[] samples = new short[480000];
    public long written;
    public LongSpan speechRange;
    public AudioTrack track;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean sequenceRunning;
    public volatile boolean autoPause;
    private final AudioManager audioManager;
    private long speechStart = -1L;
    private long speechEnd;

    public SessionMonitor(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /** Called on the capture thread with each chunk of 16-bit little-endian PCM and its level. */
    public final void onChunk(byte[] pcm, float level) {
        LongSpan phrase = null;
        synchronized (this) {
            long chunkStart = written;
            for (int i = 0; i + 1 < pcm.length; i += 2) {
                samples[(int) (written % samples.length)] = (short) ((pcm[i + 1] << 8) | (pcm[i] & 255));
                written++;
            }
            if (level >= SPEECH_LEVEL) {
                if (speechStart < 0L) {
                    speechStart = chunkStart;
                }
                speechEnd = written;
                if (speechEnd - speechStart >= MAX_PHRASE_SAMPLES) {
                    phrase = new LongSpan(speechStart, speechEnd);
                    speechStart = -1L;
                }
            } else if (speechStart >= 0L && written - speechEnd >= QUIET_SAMPLES) {
                if (speechEnd - speechStart >= MIN_PHRASE_SAMPLES) {
                    phrase = new LongSpan(speechStart, speechEnd);
                }
                speechStart = -1L;
            }
            if (phrase != null) {
                speechRange = phrase;
            }
        }
        if (phrase != null && autoPause) {
            // E.g. a 3 s phrase pauses the media for 4 s.
            long pauseMs = (phrase.last - phrase.first) * 1000L / AudioCapture.SAMPLE_RATE + 1000L;
            handler.post(() -> {
                if (autoPause && !sequenceRunning) {
                    sequenceRunning = true;
                    new ForegroundDelayTask(this, pauseMs).run();
                }
            });
        }
    }

    /** Sends a media key (126 play, 127 pause) to the app playing media. */
    public final void sendMediaKey(int keyCode) {
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    /** Stops and frees the replay track, if one is playing. */
    public final void stopPlayback() {
        AudioTrack replay = track;
        track = null;
        if (replay != null) {
            try {
                replay.stop();
            } catch (IllegalStateException ignored) {
            }
            replay.release();
        }
    }

    public final void onTrackEnded() {
        stopPlayback();
    }

    /** Ends replay and auto-pause; media paused by auto-pause is played on. */
    public final void release() {
        handler.removeCallbacksAndMessages(null);
        stopPlayback();
        if (sequenceRunning) {
            sequenceRunning = false;
            sendMediaKey(126);
        }
    }
}
