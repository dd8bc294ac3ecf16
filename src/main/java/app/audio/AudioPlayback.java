package app.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import app.dub.task.TaskRunnable;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Plays the translated voice: 24 kHz mono 16-bit PCM chunks queued by the live session are written
 * to a streaming AudioTrack by the "audio-playback" thread, which also keeps the output level and,
 * with ducking, holds transient-duck audio focus while it speaks. The voice is silent while removed
 * (no dubbed audio wanted) or muted (slow network).
 */
public final class AudioPlayback {
    public static final int SAMPLE_RATE = 24000;
    public final AudioManager audioManager;
    /** A request, not a listener: transient focus that lets other audio duck. */
    public final AudioFocusRequest focusListener;
    public final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();
    public volatile boolean isPlaying;
    public volatile boolean started;
    public volatile boolean stopped;
    public boolean ducking;
    public boolean hasFocus;
    public volatile long lastWriteTime;
    public volatile float level;
    public volatile boolean voiceRemoved;
    private volatile boolean muted;
    private float volume = 1.0f;
    private AudioTrack track;
    private Thread writer;

    public AudioPlayback(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
        this.focusListener = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK).setAudioAttributes(attributes).setOnAudioFocusChangeListener(new AudioFocusListener()).build();
    }

    public final void open() {
        AudioFormat format = new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(SAMPLE_RATE).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build();
        int minBuffer = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioTrack audioTrack = new AudioTrack.Builder()
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                .setAudioFormat(format).setBufferSizeInBytes(Math.max(minBuffer, SAMPLE_RATE / 5 * 2))
                .setTransferMode(AudioTrack.MODE_STREAM).build();
        audioTrack.play();
        track = audioTrack;
        applyVolume();
        isPlaying = true;
        started = true;
        writer = new Thread(new TaskRunnable(this, 7, audioTrack), "audio-playback");
        writer.start();
    }

    public final boolean getTranslateOnlyMuted() {
        return muted;
    }

    /** Mutes the voice for a slow network, or lets it speak again. */
    public final void setTranslateOnlyMuted(boolean muted) {
        this.muted = muted;
        applyVolume();
    }

    public final void unmute() {
        setTranslateOnlyMuted(false);
    }

    public final void setVolume(float volume) {
        this.volume = volume;
        applyVolume();
    }

    private void applyVolume() {
        AudioTrack audioTrack = track;
        if (audioTrack != null) {
            audioTrack.setVolume(voiceRemoved || muted ? 0.0f : volume);
        }
    }

    /** Drops the queued voice and what the track still holds, e.g. when the speaker was interrupted. */
    public final void clear() {
        queue.clear();
        AudioTrack audioTrack = track;
        if (audioTrack != null && !stopped) {
            audioTrack.pause();
            audioTrack.flush();
            audioTrack.play();
        }
        level = 0.0f;
    }

    /** Gives up the ducking focus, so other audio is at full volume again. */
    public final synchronized void release() {
        if (hasFocus) {
            audioManager.abandonAudioFocusRequest(focusListener);
            hasFocus = false;
        }
    }

    /** Ends playback for good: the writer thread ends, focus is given up and the track released. */
    public final void stop() {
        stopped = true;
        isPlaying = false;
        queue.clear();
        Thread thread = writer;
        if (thread != null) {
            try {
                thread.join(1000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        release();
        AudioTrack audioTrack = track;
        track = null;
        if (audioTrack != null) {
            audioTrack.stop();
            audioTrack.release();
        }
        level = 0.0f;
    }
}
