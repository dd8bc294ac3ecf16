/*
 * Runs live dubbing or subtitling as a foreground service, using the shared `state` flow as the
 * one record of progress for observers. On ACTION_START, onStartCommand builds the player, the
 * monitor, the optional note writer and overlay, and the speech session. It then starts capture,
 * whose chunks pass through onCapturedChunk onto the session's handler thread. Recognised text
 * comes back through onSourceText and onTargetText, which fill the pending buffers and rolling
 * queues under `lock` and push rendered text into `state`. Connection events become phases via
 * setStatus, and failures are posted to the main handler to call stopSession. That teardown runs
 * in a fixed order and only once, because `stopping` makes every later call return at once.
 */
package com.mibevia.live.service

import app.audio.AudioCapture
import app.audio.AudioPlayback
import app.audio.ConnectionState
import app.audio.GeminiLiveSession
import app.dub.DragTouchListener
import app.audio.Mode
import app.audio.SessionMonitor
import app.audio.TextTranslator
import app.audio.TranscriptBuffer
import app.dub.DubPhase
import app.dub.DubState
import app.dub.PlaybackController
import app.dub.ServiceActionCallback
import app.dub.ServiceTask
import app.dub.serviceStartCoroutine
import app.dub.statusPollCoroutine
import app.dub.task.TaskRunnable
import app.dub.SubtitleOverlay
import app.language.DubConfig
import app.language.LanguageRegistry
import app.language.LicenseApi
import app.language.ViewMode
import app.notes.SessionFlushTask
import app.notes.SessionNoteWriter
import app.ui.stream.PermissionUtils
import app.ui.stream.StreamScreenKt
import app.util.ActionCallback
import U1.r_2
import X1.E_2
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.IntRef
import com.mibevia.live.MainActivity
import com.mibevia.live.R
import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.service.quicksettings.TileService
import android.view.ViewConfiguration
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Channel id used by buildNotification; NID_DUB is the notification id passed to startForeground.
 */
internal const val CH_DUB = "dubbing"
internal const val NID_DUB = 7

/**
 * Foreground service that captures audio via [AudioCapture], streams it to a
 * [GeminiLiveSession], plays the translated audio through [AudioPlayback] and
 * shows original/translated subtitles in a draggable [SubtitleOverlay].
 */
class DubService : Service() {

    /**
     * A SupervisorJob keeps one failing child from cancelling its siblings; stopSession cancels
     * the children and onDestroy cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Main-looper handler that callbacks from other threads post to, so stopSession, the overlay
     * and state rendering run on the main thread.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())

    /**
     * Set only in phone mode; its onStop callback ends the session, and stopSession stops and
     * clears it.
     */
    private var mediaProjection: MediaProjection? = null
    private var audioCapture: AudioCapture? = null
    @JvmField var audioPlayer: AudioPlayback? = null
    private var speechSession: GeminiLiveSession? = null

    // Guards the pending text buffers and the rolling transcript buffers.
    @JvmField val lock = Any()
    // Shared across threads.
    @Volatile
    private var running: Boolean = false
    /**
     * Set on the first stopSession call and checked by showOverlay; every call site shown reaches
     * it on the main thread.
     */
    private var stopping = false

    // Text collected since the last note entry; guarded by `lock`.
    @JvmField val pendingSource = StringBuilder()
    /**
     * Paired with pendingSource; flushPendingText drains and clears both together.
     */
    @JvmField val pendingTranslation = StringBuilder()

    // Bounded rolling-window queues for the live subtitle display.
    @JvmField val sourceQueue = TranscriptBuffer(90)
    /**
     * The translation queue gets a larger capacity than the source queue; startSession resets both
     * when a session begins.
     */
    @JvmField val translationQueue = TranscriptBuffer(110)

    /**
     * Assigned only after onStartCommand finishes every start step without an exception.
     */
    private var subtitleConfig: DubConfig? = null
    /**
     * Non-null only in lite mode; startSession stops and replaces it each time.
     */
    @JvmField var transcriber: TextTranslator? = null

    @JvmField var overlay: SubtitleOverlay? = null

    @JvmField var sessionMonitor: SessionMonitor? = null

    /**
     * Stays null when note export is off or the folder permission is missing, so every use goes
     * through a null check.
     */
    @JvmField var translationSession: SessionNoteWriter? = null

    /**
     * Volatile so a write from the thread that delivers chunks is visible to readers on other
     * threads.
     */
    @Volatile
    private var lastChunkTime = 0L // time of the last captured audio chunk

    companion object {
        const val ACTION_START = "start"
        const val ACTION_STOP = "stop"
        const val EXTRA_RESULT_CODE = "code"
        const val EXTRA_DATA_INTENT = "data"

        /**
         * Initial idle value; a clean stopSession writes the same value back.
         */
        @JvmField val state = E_2(DubState(DubPhase.IDLE, null, 0L, 67))

        /**
         * Read-only view of the companion state for observers outside the service.
         */
        val stateReader: StateFlow<DubState> = state.asStateFlow()
    }

    /** Toggle "translate only" mute. */
    fun updateMuted(muted: Boolean) {
        // The state copy happens at once on the calling thread, while the player flag and
        // ServiceTask run later on the main handler; with no player, only ServiceTask runs.
        state.update { DubState.`copy$default`(it, null, null, null, null, 0f, 0f, muted, false, 383) }
        handler.post { audioPlayer?.translateOnlyMuted = muted; ServiceTask(this, muted, 0).run() }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        // Stops only an active session, so a service that already tore down is left alone;
        // cancelling the scope afterwards ends any coroutine still running.
        if (state.value.isActive) stopSession(null)
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Turns connection events into phases; FAILED is posted so stopSession runs on the main
     * thread, and TEARDOWN leaves the state unchanged.
     */
    fun handleConnectionEvent(event: ConnectionState, reason: String?) {
        when (event) {
            ConnectionState.CONNECTING -> setStatus(DubPhase.CONNECTING)
            ConnectionState.LIVE -> {
                setStatus(DubPhase.LIVE)
            }
            ConnectionState.RECONNECTING -> setStatus(DubPhase.RECONNECTING, reason)
            ConnectionState.FAILED -> handler.post { stopSession(reason) } // fatal
            ConnectionState.TEARDOWN -> Unit
        }
    }

    /**
     * Tapping the notification opens MainActivity, and its stop action sends ACTION_STOP back to
     * this service; request codes 0 and 1 keep the two pending intents apart.
     */
    private fun buildNotification(config: DubConfig): Notification {
        val openIntent = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        val stopIntent = PendingIntent.getService(
            this, 1, Intent(this, DubService::class.java).setAction(ACTION_STOP), PendingIntent.FLAG_IMMUTABLE
        )
        val language = LanguageRegistry.getDisplayName(LanguageRegistry.findByCode(config.targetLang))
        return NotificationCompat.Builder(this, CH_DUB)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(
                getString(if (config.shadowMode) R.string.notif_title_subtitles else R.string.notif_title_dubbing)
            )
            .setContentText(getString(R.string.notif_text_language, language))
            .addAction(0, getString(R.string.action_stop), stopIntent)
            .setOngoing(true)
            .setContentIntent(openIntent)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setSilent(true)
            .build()
    }

    @SuppressLint("NewApi")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> {
                // A repeated start while a session is active is ignored.
                if (state.value.isActive) return START_NOT_STICKY
                val config = LicenseApi.settings.value as DubConfig
                val resultCode = intent!!.getIntExtra(EXTRA_RESULT_CODE, 0)
                val data = IntentCompat.getParcelableExtra(intent, EXTRA_DATA_INTENT, Intent::class.java)
                val isPhone = config.mode == ViewMode.PHONE
                // Phone mode captures through media projection and declares that foreground type;
                // every other mode declares microphone.
                val serviceType =
                    if (isPhone) ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
                    else ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE

                try {
                    // If the service cannot enter the foreground, stopSession publishes ERROR with
                    // the exception message and nothing else starts.
                    startForeground(NID_DUB, buildNotification(config), serviceType)
                } catch (e: Exception) {
                    stopSession(getString(R.string.err_foreground_start, e.message ?: ""))
                    return START_NOT_STICKY
                }

                val startedAt = System.currentTimeMillis()
                // Records the start time and replaces any ERROR left by an earlier run.
                state.value = DubState(DubPhase.CONNECTING, null, startedAt, 0)

                try {
                    if (isPhone) {
                        // require throws an IllegalArgumentException, which the catch below turns
                        // into an ERROR state carrying this message.
                        require(data != null) { getString(R.string.err_missing_projection_token) }
                        val mgr =
                            getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                        val projection = mgr.getMediaProjection(resultCode, data)
                        // When the projection is stopped from outside, the callback posts
                        // stopSession, guarded so an already-stopped session is left alone.
                        projection.registerCallback(
                            object : MediaProjection.Callback() {
                                override fun onStop() {
                                    handler.post { if (state.value.isActive) stopSession(null) }
                                }
                            },
                            handler
                        )
                        mediaProjection = projection
                    }

                    // Open the output track before audio capture starts.
                    val player = AudioPlayback(this)
                    player.open()

                    // Example: shadowMode true gives voiceRemoved true, so ducking is false even
                    // when duckOriginal is set.
                    player.voiceRemoved = !config.dubAudio || config.liteMode || config.shadowMode
                    // The original is ducked only while the voice is heard, so never in subtitle-only mode.
                    player.ducking = config.duckOriginal && !player.voiceRemoved
                    // Keeps a translate-only mute that is already set on the player.
                    if (!player.translateOnlyMuted) player.unmute()
                    player.setVolume(config.dubVolume)
                    audioPlayer = player

                    val monitor = SessionMonitor(this)
                    // Auto-pause needs both shadow mode and its own flag.
                    monitor.autoPause = config.shadowMode && config.shadowAutoPause
                    sessionMonitor = monitor

                    translationSession = createTranslationSession(config)

                    // The overlay exists before the session connects, so phase changes posted by
                    // setStatus can reach it.
                    if (config.subtitles) showOverlay(config)

                    // The session is built before capture starts, so the first chunks already have
                    // a session to post to.
                    startSession(config)

                    val capture = AudioCapture(this, mediaProjection, applicationInfo.uid, ::onCapturedChunk)
                    capture.start()
                    audioCapture = capture
                } catch (e: Exception) {
                    // A failure at any step tears down whatever was built so far, because
                    // stopSession checks each field for null.
                    stopSession(e.message ?: getString(R.string.err_capture_start_failed))
                    return START_NOT_STICKY
                }

                subtitleConfig = config
                // State is rendered on every change and also once per second by the loop below;
                // stopSession cancels all these coroutines.
                scope.launch { state.collect { postState() } }
                scope.launch { statusPollCoroutine(this) }
                scope.launch { serviceStartCoroutine() }
                scope.launch {
                    while (true) {
                        delay(1_000)
                        postState()
                    }
                }
                // Asks the tile to refresh; runCatching keeps a failed request from breaking the
                // start.
                runCatching { TileService.requestListeningState(this, ComponentName(this, DubTileService::class.java)) }
            }

            ACTION_STOP -> stopSession(null)
            else -> stopSelf()
        }
        return START_NOT_STICKY
    }

    /**
     * Replaces any current session in order: pending text is written first, then the old session
     * and transcriber are stopped, the queues and player are cleared, and the displayed text is
     * reset before the new session is built.
     */
    private fun startSession(config: DubConfig) {
        // Drain pending buffers synchronously before tearing down sessions
        flushPendingText()

        speechSession?.let { old ->
            old.closed = true
            old.handler.removeCallbacksAndMessages(null)
            // Removing queued callbacks drops audio tasks that have not run yet; the posted task
            // runs on the session's own thread, and its looper then quits after finishing what is
            // queued.
            old.handler.post { old.webSocket?.b("session closed", 1000); old.thread.quitSafely() }
        }
        sourceQueue.reset()
        translationQueue.reset()
        transcriber?.let { tx ->
            tx.running = false
            // notifyAll wakes a worker waiting on its lock and interrupt breaks a blocking call,
            // so the worker sees running set to false.
            synchronized(tx.lock) { (tx.lock as java.lang.Object).notifyAll() }
            tx.worker.interrupt()
        }
        transcriber = null
        audioPlayer?.clear()

        state.update {
            DubState.`copy$default`(
                it, null, null, "",
                "",
                0f, 0f, false,
                config.liteMode, 51
            )
        }

        // In lite mode the session only transcribes and TextTranslator translates each batch of
        // text; otherwise the session translates directly and receives echoTarget.
        speechSession =
            if (config.liteMode) {
                val lang = LanguageRegistry.findByCode(config.targetLang)
                // The label is the native name followed by the code in parentheses.
                val langLabel = "${lang.nativeName} (${lang.code})"
                transcriber = TextTranslator(
                    this, config.apiKey, langLabel,
                    { source, text ->
                        onSourceText(source)
                        onTargetText(text)
                        // Each translated batch becomes a line of its own, shown under the one before.
                        sourceQueue.commitBuffer()
                        translationQueue.commitBuffer()
                    },
                    object : r_2(9) { override fun onError(message: String) = this@DubService.onError(message) }
                )
                GeminiLiveSession(
                    this, config.apiKey, Mode.TRANSCRIBE, config.targetLang, false, PlaybackController(this, 1)
                )
            } else {
                GeminiLiveSession(
                    this, config.apiKey, Mode.TRANSLATE, config.targetLang, config.echoTarget, PlaybackController(this, 0)
                )
            }
        // connect is posted so it runs on the session's own handler thread.
        speechSession?.let { session ->
            session.handler.post { session.connect(ConnectionState.CONNECTING) }
        }

    }

    private fun createTranslationSession(config: DubConfig): SessionNoteWriter? {
        // Returns null unless export is enabled, the URI is non-empty and the app still holds
        // permission for it.
        if (!config.obsidianEnabled || config.obsidianUri.isEmpty() || !PermissionUtils.hasUriPermission(this, config.obsidianUri)) return null
        val langLabel = if (config.mode == ViewMode.PHONE) getString(R.string.session_mode_dual) else getString(R.string.session_mode_global)
        // Tags are split on comma, Arabic comma, newline and '#', then slugged; pieces whose slug
        // is empty are dropped.
        val labels = config.obsidianTags.split(',', '،', '\n', '#')
            .map { StreamScreenKt.toSlug(it) }.filter { it.isNotEmpty() }.toList()
        return SessionNoteWriter(
            this,
            config.obsidianUri,
            config.apiKey,
            config.targetLang,
            langLabel,
            labels,
            config.aiNotes,
            ServiceActionCallback(0, this),
            object : ActionCallback(0) { override fun invoke(value: Any?): Any? = onError(value as String) }
        )
    }

    fun stopSession(error: String?) {
        // Runs only once, because later calls return at once.
        if (stopping) return
        stopping = true
        // Cancels the polling and rendering coroutines first, so they stop posting state during
        // teardown.
        scope.coroutineContext[kotlinx.coroutines.Job]?.children?.forEach { it.cancel() }
        // Stop capture first so no new audio reaches the session.
        audioCapture?.stop()
        audioCapture = null
        // Write out any text still pending.
        flushPendingText()
        translationSession?.let { s ->
            if (!s.stopped) {
                s.stopped = true
                s.scheduler.execute(SessionFlushTask(s, 1))
            }
        }
        translationSession = null

        sessionMonitor?.release()
        sessionMonitor = null

        speechSession?.let { session ->
            session.closed = true
            session.handler.removeCallbacksAndMessages(null)
            session.handler.post { session.webSocket?.b("session closed", 1000); session.thread.quitSafely() }
        }
        speechSession = null

        transcriber?.let { tx ->
            tx.running = false
            synchronized(tx.lock) { (tx.lock as java.lang.Object).notifyAll() }
            tx.worker.interrupt()
        }
        transcriber = null

        audioPlayer?.stop()
        audioPlayer = null
        overlay?.hide()
        overlay = null

        mediaProjection?.stop()
        mediaProjection = null

        // An error gives ERROR with that message; no error gives the idle value the service
        // started with.
        state.value = if (error != null) {
            DubState(DubPhase.ERROR, error, 0L, 64)
        } else DubState(DubPhase.IDLE, null, 0L, 67)

        // Removes the notification, stops the service and asks the tile to refresh its display.
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
        runCatching { TileService.requestListeningState(this, ComponentName(this, DubTileService::class.java)) }
    }

    fun flushPendingText() {
        val timeSrc: String
        val timeTrans: String
        synchronized(lock) {
            // Returns without writing when both buffers are blank, so no empty note entry is made;
            // example: "hello" with a blank translation still writes an entry of "hello" and "".
            if (pendingSource.isBlank() && pendingTranslation.isBlank()) return
            timeSrc = pendingSource.toString()
            timeTrans = pendingTranslation.toString()
            pendingSource.setLength(0)
            pendingTranslation.setLength(0)
        }
        // The writer is called outside the lock, so slow note writing never blocks the threads
        // appending text.
        translationSession?.addEntry(timeSrc, timeTrans)
    }

    /** Receives each captured chunk of PCM audio together with its level. */
    fun onCapturedChunk(pcm16: ByteArray, level: Float) {
        lastChunkTime = System.currentTimeMillis()
        sessionMonitor?.onChunk(pcm16, level)
        // The level is stored only while a session is active, so a chunk that arrives late does
        // not change an idle or error state.
        state.update { if (it.isActive) DubState.`copy$default`(it, null, null, null, null, level, 0f, false, false, 495) else it }
        // Each chunk is handed to the session's handler thread in the order it arrived.
        speechSession?.let { it.handler.post(TaskRunnable(it, 5, pcm16)) }
    }

    private fun onSourceText(text: String) {
        if (state.value.isActive) {
            synchronized(lock) {
                // A single space separates fragments, so "a" then "b" becomes "a b".
                if (pendingSource.isNotEmpty()) pendingSource.append(" ")
                pendingSource.append(text)
            }

            // Update UI on the main thread
            val rendered = synchronized(lock) { sourceQueue.append(text) }
            handler.post { state.update { DubState.`copy$default`(it, null, null, null, rendered, 0f, 0f, false, false, 503) } }
        }
    }

    private fun onTargetText(text: String) {
        if (state.value.isActive) {
            synchronized(lock) {
                if (pendingTranslation.isNotEmpty()) pendingTranslation.append(" ")
                pendingTranslation.append(text)
            }
            // Same flow as onSourceText but for the translated side, which fills the other text
            // slot in state.
            val rendered = synchronized(lock) { translationQueue.append(text) }
            handler.post { state.update { DubState.`copy$default`(it, null, null, rendered, null, 0f, 0f, false, false, 507) } }
        }
    }

    private fun onError(msg: String) {
        // Posted and guarded, so an error from any thread stops only an active session, once.
        handler.post { if (state.value.isActive) stopSession(msg) }
    }

    fun postState() {
        // Takes the state value now and posts it with the task, so the rendered value is the one
        // read here, not a later one.
        val current = state.value
        handler.post(TaskRunnable(this, 9, current))
    }

    private fun setStatus(phase: DubPhase, error: String? = null) {
        // Ignored once the session is inactive; the overlay phase update is posted to the main
        // thread.
        state.update { if (it.isActive) DubState.`copy$default`(it, phase, error, null, null, 0f, 0f, false, false, 508) else it }
        handler.post { overlay?.setPhase(phase) }
    }

    fun showOverlay(config: DubConfig) {
        // Needs the overlay permission, and is skipped once teardown has begun.
        if (!Settings.canDrawOverlays(this) || stopping) return
        val ov = SubtitleOverlay(this)
        if (!ov.attached) {
            val touchSlop = ViewConfiguration.get(this).scaledTouchSlop
            // Vertical drag of the overlay window once the touch slop is exceeded, kept on screen.
            ov.root.setOnTouchListener(DragTouchListener(FloatRef(), IntRef(), ov, BooleanRef(), touchSlop))
            ov.windowManager.addView(ov.container, ov.layoutParams)
            ov.attached = true
            // Slide-up fade-in entrance animation on first attach.
            ov.root.alpha = 0f
            ov.root.translationY = ov.dp(12).toFloat()
            ov.root.animate().alpha(1f).translationY(0f).setDuration(260).start()
        }
        // The original text is also shown in lite mode; right-to-left layout follows the target
        // language.
        ov.update(
            config.subtitleSize,
            config.showOriginal || config.liteMode,
            LanguageRegistry.isRightToLeft(config.targetLang),
            config.shadowMode,
            config.shadowAutoPause,
            config.karaoke
        )
        // Brings the overlay to the current phase, which setStatus calls made before this point
        // could not reach.
        ov.setPhase(state.value.phase)
        overlay = ov
    }
}
