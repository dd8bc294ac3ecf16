/*
 * Suspend function object that ignores its scope and just runs source.load().
 */
package app.storage

import kotlinx.coroutines.CoroutineScope

class DocumentSuspendLambda(
  private val source: PendingFontLoad,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    source.load()
  }
}
