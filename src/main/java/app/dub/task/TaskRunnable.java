/*
 * Carries one of many unrelated deferred actions in a single Runnable class, chosen by an integer
 * kind, with an untyped target and argument that run casts to what the chosen case expects. A
 * target or argument of the wrong type for its kind fails with ClassCastException when run is
 * called. Kinds 4 and 7 loop until a flag on their target goes false: they read microphone chunks
 * and drain the playback queue. So each holds the calling thread for the whole capture or
 * playback. Other kinds update the live session, the subtitle overlay or the service. Any
 * throwable, including checked ones, leaves run unchanged through rethrow.
 */
package app.dub.task;

import app.callback.ActionCallback;

import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.util.LongSparseArray;
import android.widget.TextView;

import androidx.profileinstaller.ProfileInstallerInitializer;

import app.audio.AudioCapture;
import app.audio.AudioPlayback;
import app.audio.GeminiLiveSession;
import app.audio.SessionMonitor;
import app.dub.DubPhase;
import app.dub.DubState;
import app.dub.PlaybackController;
import app.dub.SubtitleOverlay;
import app.dub.SubtitleRenderer;
import app.language.DubConfig;
import app.language.LanguageRegistry;
import app.sink.AudioSink;
import ticker.TickRunnable;

import b.B_2;
import b.m_2;

import com.mibevia.live.R;
import com.mibevia.live.service.DubService;

import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import X1.E_2;

import z.s_2;

public final class TaskRunnable implements Runnable {
    /**
     * Values 0 to 12 have their own cases; any other value falls to the default, which treats
     * target as a SubtitleOverlay and arg as a String.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public TaskRunnable(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    ((U1.h_2) ((s_2) this.target).e).d((Typeface) this.arg);
                    return;
                }
                case 1: {
                    W.a_2.a((W.c_2) this.target, (LongSparseArray) this.arg);
                    return;
                }
                case 2: {
                    m_2 activity = (m_2) this.target;
                    B_2 result = (B_2) this.arg;
                    int i = m_2.v;
                    activity.d.a(new b.g_2(result, activity));
                    return;
                }
                case 3: {
                    ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.target;
                    Context context = (Context) this.arg;
                    profileInstallerInitializer.getClass();
                    Handler handlerCreate = l1.h_2.a(Looper.getMainLooper());
                    // The delay is 5000 plus nextInt(1000) milliseconds, so 5000 to 5999 ms;
                    // Math.max(1000, 1) is always 1000.
                    handlerCreate.postDelayed(new l1.f_2(context, 0), new Random().nextInt(Math.max(1000, 1)) + 5000);
                    return;
                }
                case 4: {
                    AudioCapture audioCapture = (AudioCapture) this.target;
                    AudioRecord audioRecord = (AudioRecord) this.arg;
                    // 3200 bytes hold 1600 16-bit samples, and the same buffer is refilled for
                    // every chunk.
                    int i2 = 3200;
                    byte[] bArr = new byte[3200];
                    while (audioCapture.isCapturing) {
                        int i3 = 0;
                        // A read may return fewer bytes than asked, so i3 advances until the chunk
                        // is full; isCapturing is rechecked so a stop is seen mid-chunk.
                        while (audioCapture.isCapturing && i3 < 3200) {
                            int i4 = audioRecord.read(bArr, i3, i2 - i3);
                            if (i4 > 0) {
                                i3 += i4;
                                continue;
                            }
                            if (i4 < 0) {
                                Log.w("AudioCapture", "read error " + i4);
                                // The recorder does not recover from an error, so capture ends
                                // and the service stops with it.
                                throw new IllegalStateException("read error " + i4);
                            }
                            // A zero read ends this chunk early. The partial chunk is then never
                            // delivered, because only full chunks reach the sink.
                            break;
                        }
                        if (i3 == i2) {
                            AudioSink audioSink = audioCapture.sink;
                            // The sink gets a copy because bArr is overwritten by the next chunk's
                            // reads.
                            byte[] bArrCopyOf = Arrays.copyOf(bArr, i2);
                            // RMS level of the 16-bit little-endian samples
                            double dSqrt = 0.0d;
                            for (int i5 = 0; i5 < i2 - 1; i5 += 2) {
                                // The low byte is masked to 0..255 while the high byte keeps its
                                // sign, giving a signed sample; bytes 0x00 then 0x40 give 16384.
                                short s = (short) ((bArr[i5 + 1] << 8) | (bArr[i5] & 255));
                                dSqrt += s * s;
                            }
                            // Mean of squares over 1600 samples, square root, then divided by
                            // 32768 to give about 0..1; a chunk where every sample is 16384
                            // reports 0.5.
                            audioSink.onChunk(bArrCopyOf, (float) (Math.sqrt(dSqrt / 1600) / 32768.0d));
                        }
                    }
                    return;
                }
                case 5: {
                    GeminiLiveSession geminiLiveSession = (GeminiLiveSession) this.target;
                    byte[] bArr2 = (byte[]) this.arg;
                    q2.f_2 webSocket = geminiLiveSession.webSocket;
                    // Only a ready session with a socket sends; otherwise the chunk is buffered
                    // below.
                    if (geminiLiveSession.ready && webSocket != null) {
                        long j;
                        // The socket's p value is read under the socket's own lock, and the
                        // thresholds below are tested against it.
                        synchronized (webSocket) {
                            j = webSocket.p;
                        }
                        long jElapsedRealtime = SystemClock.elapsedRealtime();
                        boolean z = geminiLiveSession.downsampleInput;
                        PlaybackController playbackController = geminiLiveSession.callbacks;
                        // The flag turns on as soon as j exceeds 20480 but turns off only after j
                        // stays under 4096 for more than 15000 ms, and any reading of 4096 or more
                        // while on clears the timer. E.g. j of 30000 sets the flag and calls
                        // toggle(true); j of 2000 at time 100000 starts the timer, and a low
                        // reading at 115001 clears the flag and calls toggle(false).
                        if (!z && j > 20480L) {
                            geminiLiveSession.downsampleInput = true;
                            // Zero marks the low-backlog timer as not started.
                            geminiLiveSession.lastEventTime = 0L;
                            playbackController.toggle(true);
                        } else if (z) {
                            if (j < 4096L) {
                                long j2 = geminiLiveSession.lastEventTime;
                                if (j2 == 0) {
                                    geminiLiveSession.lastEventTime = jElapsedRealtime;
                                } else if (jElapsedRealtime - j2 > 15000) {
                                    geminiLiveSession.downsampleInput = false;
                                    playbackController.toggle(false);
                                }
                            } else {
                                geminiLiveSession.lastEventTime = 0L;
                            }
                        }
                        // When j is above 65536 the chunk is dropped, not queued.
                        if (j <= 65536L) {
                            webSocket.g(geminiLiveSession.encodeAudioChunk(bArr2));
                            return;
                        }
                        return;
                    }
                    // Only the 30 newest chunks are kept; older ones are removed from the front.
                    geminiLiveSession.audioQueue.addLast(bArr2);
                    while (geminiLiveSession.audioQueue.size() > 30) {
                        geminiLiveSession.audioQueue.removeFirst();
                    }
                    return;
                }
                case 6: {
                    ((GeminiLiveSession) this.target).resumeHandle = (String) this.arg;
                    return;
                }
                case 7: {
                    AudioPlayback audioPlayback = (AudioPlayback) this.target;
                    AudioTrack audioTrack = (AudioTrack) this.arg;
                    // The 150 ms poll timeout lets the loop see isPlaying go false and run the
                    // idle branch even when nothing is queued.
                    while (audioPlayback.isPlaying) {
                        byte[] bArr3 = audioPlayback.queue.poll(150L, TimeUnit.MILLISECONDS);
                        if (bArr3 != null) {
                            audioPlayback.lastWriteTime = SystemClock.elapsedRealtime();
                            // Focus is requested only while ducking and not already held; hasFocus
                            // is rechecked inside the lock, and a result of 1
                            // (AUDIOFOCUS_REQUEST_GRANTED) sets it.
                            if (audioPlayback.ducking && !audioPlayback.hasFocus) {
                                synchronized (audioPlayback) {
                                    if (!audioPlayback.hasFocus) {
                                        audioPlayback.hasFocus = audioPlayback.audioManager.requestAudioFocus(audioPlayback.focusListener) == 1;
                                    }
                                }
                            }
                            // Peak level, sampling every fourth 16-bit sample
                            int iAbs = 0;
                            // The i6 + 1 bound skips a trailing odd byte; a sample of -32768 gives
                            // abs 32768 and a level of exactly 1.0.
                            for (int i6 = 0; i6 + 1 < bArr3.length; i6 += 8) {
                                iAbs = Math.max(iAbs, Math.abs((short) ((bArr3[i6 + 1] << 8) | (bArr3[i6] & 255))));
                            }
                            audioPlayback.level = iAbs / 32768.0f;
                            audioTrack.write(bArr3, 0, bArr3.length);
                        } else {
                            // Each empty poll scales the level by 0.6, so 1.0 falls to 0.6, then
                            // 0.36.
                            audioPlayback.level *= 0.6f;
                            long jElapsedRealtime2 = SystemClock.elapsedRealtime() - audioPlayback.lastWriteTime;
                            // Focus is released only while held and after more than 1200 ms since
                            // the last write.
                            if (audioPlayback.hasFocus && jElapsedRealtime2 > 1200) {
                                audioPlayback.release();
                            }
                        }
                    }
                    return;
                }
                case 8: {
                    SessionMonitor sessionMonitor = (SessionMonitor) this.target;
                    // Identity check: only the track the monitor still holds triggers
                    // onTrackEnded, so a late call for a replaced track does nothing.
                    if (sessionMonitor.track == ((AudioTrack) this.arg)) {
                        sessionMonitor.onTrackEnded();
                        return;
                    }
                    return;
                }
                case 9: {
                    SubtitleOverlay subtitleOverlay = ((DubService) this.target).overlay;
                    if (subtitleOverlay != null) {
                        DubState dubState = (DubState) this.arg;
                        String translated = dubState.caption;
                        String str = dubState.original;
                        // Nothing is set while the overlay is detached.
                        if (subtitleOverlay.attached) {
                            TextView textView = subtitleOverlay.primaryText;
                            // An empty caption shows an empty string while speaking and an
                            // ellipsis otherwise, and while speaking it is also hidden (8 is GONE,
                            // 0 is VISIBLE).
                            textView.setText(translated.length() == 0 ? subtitleOverlay.isSpeaking ? "" : "\u2026" : translated);
                            textView.setVisibility((subtitleOverlay.isSpeaking && translated.length() == 0) ? 8 : 0);
                            boolean z2 = subtitleOverlay.isSpeaking;
                            TextView textView2 = subtitleOverlay.secondaryText;
                            // Outside speaking, the original text is set at once; while speaking
                            // it goes through the typewriter when that is enabled.
                            if (!z2) {
                                textView2.setText(str);
                            } else {
                                SubtitleRenderer subtitleRenderer = subtitleOverlay.typewriter;
                                if (subtitleRenderer.enabled) {
                                    // Unchanged text skips the rebuild, so a running animation is
                                    // not restarted.
                                    if (!str.equals(subtitleRenderer.text)) {
                                        // Length of the prefix shared with the previous text
                                        String previous = subtitleRenderer.text;
                                        int min = Math.min(previous.length(), str.length());
                                        int common;
                                        // E.g. previous "hello wor" and new "hello world" share 9
                                        // characters.
                                        for (common = 0; common < min && previous.charAt(common) == str.charAt(common); common++) {
                                        }
                                        subtitleRenderer.text = str;
                                        // Each run of non-whitespace becomes one match, mapped
                                        // through ActionCallback(8) and collected into segments.
                                        Regex regex = new Regex("\\S+");
                                        String input = subtitleRenderer.text;
                                        if (input.length() < 0) {
                                            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: "
                                                    + input.length());
                                        }
                                        T1.e_2 firstMatch = new T1.e_2(regex, input, 0);
                                        T1.f_2 nextMatch = T1.f_2.l;
                                        S1.g_2 matches = new S1.g_2(firstMatch, nextMatch);
                                        ActionCallback toRange = new ActionCallback(8);
                                        List list = subtitleRenderer.segments = S1.j_2.D(new S1.g_2(matches, toRange));
                                        boolean enabled = subtitleRenderer.enabled;
                                        int changedWord = -1;
                                        if (enabled && !list.isEmpty()) {
                                            int index = 0;
                                            for (Q1.d_2 word : (List<Q1.d_2>) subtitleRenderer.segments) {
                                                // The first segment whose e is at least the
                                                // shared-prefix length marks where the change
                                                // starts.
                                                if (word.e >= common) {
                                                    changedWord = index;
                                                    break;
                                                }
                                                index++;
                                            }
                                            // If no segment reaches that length, start is the last
                                            // segment.
                                            int start = changedWord < 0 ? CollectionsKt.getLastIndex(subtitleRenderer.segments) : changedWord;
                                            int last = subtitleRenderer.nextIndex = CollectionsKt.getLastIndex(subtitleRenderer.segments);
                                            int shown = subtitleRenderer.activeIndex;
                                            int beforeStart = start - 1;
                                            // activeIndex is kept when it lies in [start-1, last]
                                            // and otherwise moved to start-1; e.g. start 1, last 1
                                            // and activeIndex 3 gives activeIndex 0.
                                            if (shown < beforeStart || shown > last) {
                                                subtitleRenderer.activeIndex = beforeStart;
                                            }
                                            subtitleRenderer.delay = 230L;
                                            Handler handler = subtitleRenderer.handler;
                                            TickRunnable tick = subtitleRenderer.updateTask;
                                            // Pending tick and reset posts are cancelled before a
                                            // single new tick is posted immediately.
                                            handler.removeCallbacks(tick);
                                            handler.removeCallbacks(subtitleRenderer.resetTask);
                                            handler.post(tick);
                                        } else {
                                            // With no segments both indexes go to -1 and the full
                                            // text is shown at once.
                                            subtitleRenderer.activeIndex = -1;
                                            subtitleRenderer.nextIndex = -1;
                                            subtitleRenderer.textView.setText(subtitleRenderer.text);
                                        }
                                    }
                                } else {
                                    textView2.setText(str);
                                }
                            }
                            // The original text shows only when it is non-empty and the overlay is
                            // speaking or expanded.
                            textView2.setVisibility((subtitleOverlay.isSpeaking || subtitleOverlay.expanded) && str.length() > 0 ? 0 : 8);
                        }
                    }
                    return;
                }
                case 10: {
                    E_2 state = DubService.state;
                    DubService dubService = (DubService) this.target;
                    String str2 = (String) this.arg;
                    if (str2 == null) {
                        // A null message is replaced with the localized mic-failure string, so
                        // stopSession gets a non-null reason.
                        str2 = dubService.getString(R.string.error_mic_failed);
                    }
                    dubService.stopSession(str2);
                    return;
                }
                case 11: {
                    SubtitleOverlay subtitleOverlay2 = ((DubService) this.target).overlay;
                    if (subtitleOverlay2 != null) {
                        subtitleOverlay2.setPhase((DubPhase) this.arg);
                    }
                    return;
                }
                case 12: {
                    DubConfig dubConfig = (DubConfig) this.target;
                    DubService dubService2 = (DubService) this.arg;
                    // The overlay is created or removed first, so the styling and phase below
                    // reach the overlay that now exists.
                    if (dubConfig.subtitles && dubService2.overlay == null) {
                        dubService2.showOverlay(dubConfig);
                    }
                    if (!dubConfig.subtitles) {
                        SubtitleOverlay subtitleOverlay3 = dubService2.overlay;
                        if (subtitleOverlay3 != null) {
                            subtitleOverlay3.hide();
                            dubService2.overlay = null;
                        }
                    }
                    SubtitleOverlay subtitleOverlay4 = dubService2.overlay;
                    if (subtitleOverlay4 != null) {
                        // Original text is shown when either showOriginal or liteMode is set.
                        boolean z3 = dubConfig.showOriginal || dubConfig.liteMode;
                        List languages = LanguageRegistry.languages;
                        subtitleOverlay4.update(dubConfig.subtitleSize, z3, LanguageRegistry.isRightToLeft(dubConfig.targetLang), dubConfig.shadowMode, dubConfig.shadowAutoPause, dubConfig.karaoke);
                    }
                    SubtitleOverlay subtitleOverlay5 = dubService2.overlay;
                    if (subtitleOverlay5 != null) {
                        // The overlay picks up the service's current phase instead of waiting for
                        // the next change.
                        subtitleOverlay5.setPhase(DubService.state.getValue().phase);
                    }
                    return;
                }
                default: {
                    SubtitleOverlay subtitleOverlay6 = (SubtitleOverlay) this.target;
                    // Text is cleared only if it still equals the value this task was made with,
                    // so a newer text set in between survives; the current phase is then applied
                    // again.
                    if (Intrinsics.areEqual(subtitleOverlay6.text, (String) this.arg)) {
                        subtitleOverlay6.text = null;
                        subtitleOverlay6.setPhase(subtitleOverlay6.phase);
                        return;
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally; the throw here only ends the method for the
            // language's flow rules.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as from BlockingQueue.poll) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the throwable is neither converted nor wrapped
        // even though run declares no checked exceptions.
        throw (T) thrown;
    }
}
