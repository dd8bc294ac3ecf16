/*
 * Connects overlay controls to DubService. playSegment copies the most recent detected speech out
 * of the session monitor's sample ring buffer and plays it once through a fresh AudioTrack,
 * optionally at 0.75 speed. It posts a follow-up task for that track and re-times the subtitle
 * highlight to run alongside the audio. toggle and update forward to the service the same way in
 * every mode. In mode 0, refresh commits both transcript buffers and writes their text into the
 * shared DubState before posting it.
 */
package app.dub;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.PlaybackParams;
import android.os.Handler;

import app.audio.SessionMonitor;
import app.audio.ConnectionState;
import app.audio.TranscriptBuffer;

import app.dub.task.TaskRunnable;

import kotlin.collections.CollectionsKt;

import com.mibevia.live.service.DubService;

import flow.SharedState;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import mathutil.MathUtils;

import ranges.IntSpan;
import ranges.LongSpan;

import app.ui.stream.StreamScreenKt;

import text.Strings;

import ticker.TickRunnable;
import com.mibevia.live.R;

public final class PlaybackController {
    public final int mode;
    public final DubService service;

    public PlaybackController(DubService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    private final void handleAudio(byte[] bytes) {
    }

    private final void handleMessage(String text) {
    }

    private final void handleStop() {
    }

    private final void handleStatus(String status) {
    }

    private final void handleReset() {
    }

    public void playSegment(boolean isSlow) {
        DubService service = this.service;
        SessionMonitor sessionMonitor = service.sessionMonitor;
        // Without a monitor or a detected speech range there is nothing to replay, so the else
        // branch shows the replay_nothing message.
        if (sessionMonitor != null && sessionMonitor.speechRange != null) {
            int startSegment;
            long delayMs;
            // Breaking out of copy goes on to playback with samples copied. Breaking out of
            // playback skips it with delayMs 0, which also skips the highlight replay.
            playback: {
                int sampleCount;
                short[] copied;
                copy: {
                    // Copy the last speech range, widened by a margin on both sides, out of the ring buffer.
                    synchronized (sessionMonitor) {
                        LongSpan range = sessionMonitor.speechRange;
                        startSegment = 0;
                        if (range != null) {
                            // A margin of 2666 samples is about 167 ms at the 16 kHz playback
                            // rate, added on each side of the range.
                            long from = range.first - 2666L;
                            long written = sessionMonitor.written;
                            long capacity = 480000;
                            // Start is raised to 0 and to the oldest sample still held in the
                            // 480000-sample ring. E.g. with written 500000 the oldest is 20001, so
                            // range.first 19000 gives from 16334, which is raised to 20001.
                            long start = Math.max(from, Math.max(0L, written - capacity + 1L));
                            // End never passes the number of samples written. When end does not
                            // exceed start, nothing is copied and no audio plays.
                            long end = Math.min(range.last + 2666L, sessionMonitor.written);
                            if (end > start) {
                                sampleCount = (int) (end - start);
                                copied = new short[sampleCount];
                                for (int i = 0; i < sampleCount; i++) {
                                    // The index wraps modulo the capacity, so a range that crosses
                                    // the end of the ring is copied in order.
                                    copied[i] = sessionMonitor.samples[(int) ((i + start) % capacity)];
                                }
                                break copy;
                            }
                        }
                    }
                    delayMs = 0L;
                    break playback;
                }
                // stopPlayback is called before sessionMonitor.track is replaced by the new track.
                sessionMonitor.stopPlayback();
                AudioTrack.Builder trackBuilder = new AudioTrack.Builder()
                        .setAudioAttributes(new AudioAttributes.Builder().setUsage(16).setContentType(1).build());
                AudioFormat.Builder formatBuilder = new AudioFormat.Builder().setSampleRate(16000);
                // Mono 16-bit PCM at 16 kHz in static mode (transfer mode 0). The buffer is
                // exactly the copied samples at 2 bytes each, and the whole clip is written before
                // play starts.
                AudioTrack audioTrack = trackBuilder.setAudioFormat(formatBuilder.setChannelMask(4).setEncoding(2).build())
                        .setBufferSizeInBytes(sampleCount * 2).setTransferMode(0).build();
                Intrinsics.checkNotNullExpressionValue(audioTrack, "build(...)");
                audioTrack.write(copied, 0, sampleCount);
                if (isSlow) {
                    try {
                        // Slow replay is at 0.75 speed with unchanged pitch. If setting the params
                        // fails, the error goes to toFailure and the track still plays at normal
                        // speed.
                        audioTrack.setPlaybackParams(new PlaybackParams().setSpeed(0.75F).setPitch(1.0F));
                    } catch (Throwable t) {
                        StreamScreenKt.toFailure(t);
                    }
                }
                sessionMonitor.track = audioTrack;
                audioTrack.play();
                // Duration is scaled by 4/3 for slow playback, with integer division at each step.
                // E.g. 32000 samples give 2000 ms, or 2666 ms slow.
                long playbackDurationMs = sampleCount * 1000L / 16000 * (isSlow ? 4 : 3) / 3;
                long tailMs = 300;
                long stopDelayMs = playbackDurationMs + tailMs;
                // A TaskRunnable for this track is posted to run 300 ms after the expected end of
                // playback.
                sessionMonitor.handler.postDelayed(new TaskRunnable(sessionMonitor, 8, audioTrack), stopDelayMs);
                // delayMs is the bare playback duration and is used to pace the subtitle
                // highlight.
                delayMs = stopDelayMs - tailMs;
            }
            // The highlight is replayed only when the overlay exists and its renderer is enabled
            // and has segments; otherwise only the audio plays.
            if (delayMs > 0L) {
                SubtitleOverlay overlay = this.service.overlay;
                if (overlay != null) {
                    SubtitleRenderer subtitleRenderer = overlay.typewriter;
                    if (subtitleRenderer.enabled && !subtitleRenderer.segments.isEmpty()) {
                        // Replay the highlight from the first segment of the last line.
                        int lineStart = Strings.lastIndexOf(subtitleRenderer.text, '\n', 0, 6) + 1;
                        Iterator iterator = subtitleRenderer.segments.iterator();
                        int currentIndex = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                // If no segment starts at or after lineStart, startSegment stays 0
                                // and every segment is replayed.
                                currentIndex = -1;
                                break;
                            }
                            if (((IntSpan) iterator.next()).first >= lineStart) {
                                break;
                            }
                            currentIndex++;
                        }
                        if (currentIndex >= 0) {
                            startSegment = currentIndex;
                        }
                        int itemCount = subtitleRenderer.segments.size() - startSegment;
                        // The audio duration is spread across the remaining segments, with each
                        // step held between 120 and 900 ms. E.g. 2000 ms over 4 segments gives 500
                        // ms each; over 40 segments the 50 ms result is raised to 120.
                        subtitleRenderer.delay = MathUtils.clampLong(delayMs / (itemCount < 1 ? 1 : itemCount), 120L, 900L);
                        // The run starts one index before startSegment, with nextIndex set to the
                        // last segment.
                        subtitleRenderer.activeIndex = startSegment - 1;
                        subtitleRenderer.nextIndex = CollectionsKt.getLastIndex(subtitleRenderer.segments);
                        Handler handler = subtitleRenderer.handler;
                        TickRunnable updateTask = subtitleRenderer.updateTask;
                        // Pending update and reset callbacks are removed first, so only one timing
                        // run is active before updateTask is posted again.
                        handler.removeCallbacks(updateTask);
                        handler.removeCallbacks(subtitleRenderer.resetTask);
                        handler.post(updateTask);
                        return;
                    }
                }
            }
        } else {
            SubtitleOverlay overlay = service.overlay;
            if (overlay != null) {
                String msg = service.getString(R.string.replay_nothing);
                Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                overlay.showMessage(msg);
            }
        }
    }

    /**
     * Both branches call updateMuted, so mode makes no difference here.
     */
    public void toggle(boolean active) {
        switch (mode) {
            case 0:
                service.updateMuted(active);
                break;

            default:
                service.updateMuted(active);
                break;
        }

    }

    /**
     * Both branches forward to handleConnectionEvent unchanged, so mode makes no difference here.
     */
    public void update(ConnectionState signal, String msg) {
        switch (mode) {
            case 0:
                service.handleConnectionEvent(signal, msg);
                break;

            default:
                service.handleConnectionEvent(signal, msg);
                break;
        }

    }

    /**
     * Only mode 0 does anything; other modes return at once.
     */
    public void refresh() {
        switch (mode) {
            case 0: {
                DubService dubService = this.service;
                // Pending text is flushed before the buffers are committed. Each buffer is then
                // committed and read under its own lock, so no other synchronized access can
                // change it between the commit and the read.
                dubService.flushPendingText();
                TranscriptBuffer sourceQueue = dubService.sourceQueue;
                String sourceText;
                synchronized (sourceQueue) {
                    sourceQueue.commitBuffer();
                    sourceText = sourceQueue.getTranscript();
                }
                TranscriptBuffer translationQueue = dubService.translationQueue;
                String translationText;
                synchronized (translationQueue) {
                    translationQueue.commitBuffer();
                    translationText = translationQueue.getTranscript();
                }
                SharedState subtitleState = DubService.state;
                Object value;
                // Retries until no concurrent update slips in between read and write. Mask 499 =
                // 1+2+16+32+64+128+256 keeps every field except caption and original, which take
                // translationText and sourceText.
                while (!subtitleState.compareAndSet(value = subtitleState.getValue(),
                        DubState.copy$default((DubState) value, null, null, translationText, sourceText, 0.0F, 0.0F, false, false, 499))) {
                }
                // postState runs only after the shared value holds both new texts.
                dubService.postState();
                break;
            }
            default:
                break;
        }
    }
}
