/*
 * While z_2.o(scope) holds, polls every 90 ms. Each pass blends the audio player's level into
 * DubState.outputLevel, flushes pending text when it is old or long, and clears caption and
 * original once the shown text has been held too long. On that expiry both text queues are reset
 * and postState is called after the state update.
 */
package app.dub

import U1.z_2
import android.os.SystemClock
import com.mibevia.live.service.DubService
import kotlinx.coroutines.CoroutineScope

internal suspend fun DubService.statusPollCoroutine(scope: CoroutineScope) {
    while (z_2.o(scope)) {
        kotlinx.coroutines.delay(90L)
        // With no player, the level counts as 0.
        val level = audioPlayer?.level ?: 0f
        val state = DubService.state
        val source = (state.value as DubState).original
        // Shown text is kept longer the longer it is, at most 12 s.
        var holdMs = source.length * 60L + 5000L
        // For example, 50 characters give 3000 + 5000 = 8000 ms, while 200 characters give 17000
        // ms, which is capped to 12000.
        if (holdMs > 12000L) {
            holdMs = 12000L
        }
        val expired =
            SystemClock.elapsedRealtime() - sourceQueue.lastUpdateMillis > holdMs && source.length > 0
        val pendingLen = synchronized(lock) { pendingSource.length + pendingTranslation.length }
        if (pendingLen > 0) {
            // Pending text is flushed after 3 s without a source update, or once the two buffers
            // together pass 600 characters.
            if (SystemClock.elapsedRealtime() - sourceQueue.lastUpdateMillis > 3000L || pendingLen > 600) {
                flushPendingText()
            }
        }
        if (expired) {
            sourceQueue.reset()
            translationQueue.reset()
        }
        while (true) {
            val value = state.value
            val dubStateCurrent = value as DubState
            // Weights the new level by 0.45 and the previous one by 0.55, so level 1 with a
            // previous 0.5 gives 0.45 + 0.275 = 0.725.
            val smoothedLevel = 0.45f * level + dubStateCurrent.outputLevel * 0.55f
            // Retries with a fresh read of state.value until state.h returns true, so the blend
            // and the cleared text are recomputed from whatever value was current.
            if (state.h(
                    value, DubState.`copy$default`(
                        dubStateCurrent, null, null, if (expired) "" else dubStateCurrent.caption,
                        if (expired) "" else dubStateCurrent.original,
                        0f, smoothedLevel, false, false, 467
                    )
                )
            ) {
                break
            }
        }
        if (expired) {
            postState()
        }
    }
}
