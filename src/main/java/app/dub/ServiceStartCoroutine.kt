/*
 * Collects the license settings StateFlow with a W0_2 collector bound to this service, and since
 * collecting a StateFlow never completes, the function returns Nothing.
 */
package app.dub

import F.W0_2
import app.language.LicenseApi
import com.mibevia.live.service.DubService
import kotlinx.coroutines.flow.StateFlow

internal suspend fun DubService.serviceStartCoroutine(): Nothing {
    (LicenseApi.settings as StateFlow<*>).collect(W0_2(2, this))
}
