/*
 * Resolves links from a fixed set of hosts and the in-app scheme by asking the WebNavigator for a
 * key, then handing that key to PathDeepLinkFetcher. Other urls give null so another fetcher can
 * try. A missing key, or a key the path fetcher rejects, becomes a DeepLinkActionError.
 */
package app.deeplink.resolve

import tracking.TrackingGateway
import analytics.events5.AnalyticsEvent2
import app.data.providers.DeepLinkActionResult
import app.data.providers.DeepLinkActionResult.DeepLinkActionError
import app.data.providers.OptionalSingleFetcher
import app.deeplink6.WebNavigator
import app.engagement.ImpressionsErrorHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

class BranchDeepLinkFetcher constructor(
  private val branchManager: WebNavigator,
  private val urlLinkHandler: PathDeepLinkFetcher,
  private val scheduler: Scheduler,
  private val trackingGateway: TrackingGateway
): OptionalSingleFetcher {

  override fun fetchByKey(url: String): Single<DeepLinkActionResult>? {
    // Only Branch links and in-app deep links are handled here.
    return if (url.contains("bnc.lt") || url.contains("shop.app.example")
      || url.contains("shop.test-app.example") || url.startsWith("shopapp://")) {
      // A lookup that does not emit within ten seconds on the given scheduler fails with a
      // timeout, which reaches the onErrorReturn handler below like any other error.
      branchManager
          .observeKey(url)
          .timeout(10L, TimeUnit.SECONDS, scheduler)
          .flatMap { branchKeyOptional ->
            when {
              branchKeyOptional.isPresent -> {
                trackingGateway.trackEventWithProperties(AnalyticsEvent2.BRANCH_TO_URLLINKHANDLER,
                    mapOf("url" to url))
                // PathDeepLinkFetcher returns null when the key is not an https /u/ path, so an
                // error naming the key is returned instead.
                urlLinkHandler.fetchByKey(branchKeyOptional.get())
                    ?: Single.just(
                        DeepLinkActionError(Exception("not a deeplinkaction ${branchKeyOptional.get()}")))
              }
              else -> {
                Single.just(DeepLinkActionError(Exception("not link found")))
              }
            }
          }.onErrorReturn(ImpressionsErrorHandler())
    } else null
  }
}
