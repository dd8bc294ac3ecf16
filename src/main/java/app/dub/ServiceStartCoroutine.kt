package app.dub

import F.W0_2
import X1.E_2
import com.mibevia.live.service.DubService
import language.SettingsStore

/**
 * Declared Nothing, so it ends only by throwing, e.g. on cancellation.
 */
internal suspend fun DubService.serviceStartCoroutine(): Nothing {
    (SettingsStore.settings.d as E_2).j(W0_2(2, this))
}
