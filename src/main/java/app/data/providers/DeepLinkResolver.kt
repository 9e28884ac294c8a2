package app.data.providers

import app.data.providers.DeepLinkHistoryResult.DeepLinkHistoryResultError
import app.data.providers.DeepLinkHistoryResult.DeepLinkHistoryResultSendToBrowser
import app.data.providers.DeepLinkHistoryResult.DeepLinkHistoryResultSkip
import app.data.providers.DeepLinkResult.DeepLinkNotHandled
import app.data.providers.DeepLinkResult.DeepLinkError
import app.data.providers.DeepLinkResult.DeepLinkSuccess
import app.data.providers.DeepLinkResult.DeepLinkResultSendToBrowser
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Handles converting DeepLinks into their appropriate DeepLinkHistoryResults
 */
class DeepLinkResolver(
  private val deepLinkManager: DeepLinkRegistry,
  private val ioScheduler: Scheduler
) {
  /**
   * A handler declines a url by returning null. When no handler accepts it, the result is
   * DeepLinkHistoryResultSkip.
   */
  fun resolve(url: String): Single<DeepLinkHistoryResult> {
    // The first handler that accepts the url decides the result
    val deepLinkResult: Single<DeepLinkResult> = deepLinkManager.handlers
        .firstNotNullOfOrNull { it.fetchByKey(url) }
        ?.map(DeepLinkResultMapper<Any, Any>(deepLinkManager))
        ?: Single.just(DeepLinkNotHandled)
    return deepLinkResult
        .flatMap {
          when (it) {
            DeepLinkNotHandled -> Single.just(DeepLinkHistoryResultSkip)
            is DeepLinkError -> Single.just(DeepLinkHistoryResultError(it.error))
            DeepLinkResultSendToBrowser -> Single.just(DeepLinkHistoryResultSendToBrowser)
            is DeepLinkSuccess -> {
              // Only the success branch does real work. buildForKey is subscribed on ioScheduler,
              // while the other branches emit at once on the subscribing thread.
              it.baseHistoryBuilder.fetchItems(it.action)
                  .subscribeOn(ioScheduler)
                  .map(DeepLinkHistoryMapper(it))
            }
          }
        }
  }
}
