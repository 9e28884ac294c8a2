package app.data.providers

import app.data.providers.DeepLinkHistoryResult.DeepLinkHistoryError
import app.data.providers.DeepLinkHistoryResult.DeepLinkHistorySendToBrowser
import app.data.providers.DeepLinkHistoryResult.DeepLinkHistorySkip
import app.data.providers.DeepLinkResult.DeepLinkNotHandled
import app.data.providers.DeepLinkResult.DeepLinkResultError
import app.data.providers.DeepLinkResult.DeepLinkResultSuccess
import app.data.providers.DeepLinkResult.DeepLinkSendToBrowser
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Handles converting DeepLinks into their appropriate DeepLinkHistoryResults
 */
internal class DeepLinkResolver(
  private val deepLinkManager: DeepLinkRegistry,
  private val ioScheduler: Scheduler
) {
  /**
   * A handler declines a url by returning null. When no handler accepts it, the result is
   * DeepLinkHistorySkip.
   */
  fun resolve(url: String): Single<DeepLinkHistoryResult> {
    // The first handler that accepts the url decides the result
    val deepLinkResult: Single<DeepLinkResult> = deepLinkManager.handlers
        .firstNotNullOfOrNull { it.handle(url) }
        ?.map(DeepLinkResultMapper(deepLinkManager))
        ?: Single.just(DeepLinkNotHandled)
    return deepLinkResult
        .flatMap {
          when (it) {
            DeepLinkNotHandled -> Single.just(DeepLinkHistorySkip)
            is DeepLinkResultError -> Single.just(DeepLinkHistoryError(it.error))
            DeepLinkSendToBrowser -> Single.just(DeepLinkHistorySendToBrowser)
            is DeepLinkResultSuccess -> {
              // Only the success branch does real work. buildForKey is subscribed on ioScheduler,
              // while the other branches emit at once on the subscribing thread.
              it.baseHistoryBuilder.buildForKey(it.action)
                  .subscribeOn(ioScheduler)
                  .map(DeepLinkHistoryMapper(it))
            }
          }
        }
  }
}
