/*
 * Starts a disclosure-URL request through the auth gateway and reports its outcome to an
 * AuthCallback. The gateway Single is retried via SingleRetryTransformer with rxPoll, runs on
 * ioScheduler and delivers on uiScheduler. The page gets onCancel when the request is subscribed,
 * then onMessage or onFailure, then onSuccess from doFinally. Callers stop the request by
 * disposing the returned Disposable.
 */
package melbevan

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.analytics.LogLevel
import app.auth.contracts.AuthCallback
import app.auth.contracts.DisclosureLauncher
import app.network.core.RetryConfig
import app.network.core.SingleRetryTransformer
import app.network.result.ApiResult.NetworkError
import app.network.result.ApiResult.ServerErrorResponse
import app.network.result.ApiResult.SuccessResponse
import com.eldarix.auth.network.api.cache.DisclosureUrl
import com.eldarix.auth.network.api.gateway.AuthPublicGateway
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

class DisclosureUrlFetcher(
  val rxPoll: RetryConfig,
  val trackingGateway: CombinedAnalyticsTracker,
  val authGateway: AuthPublicGateway,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler
) : DisclosureLauncher {

  /**
   * Fetches the disclosure URL on ioScheduler and delivers the result on uiScheduler to the
   * page. Disposing the returned Disposable stops the request.
   */
  override fun showDisclosure(
    type: DisclosureUrl.DisclosureType,
    page: AuthCallback,
    errorTrackingEvent: AnalyticsEvent2
  ): Disposable {
    val agreementDisclosure = this.authGateway.getDisclosureUrl(type)
    // subscribeOn puts the request and its retries on ioScheduler; observeOn moves the result, the
    // lambda below and, on success or error, the doFinally call to uiScheduler.
    val disclosureResponse = agreementDisclosure
      .compose(SingleRetryTransformer(3, 13, 0L, null, rxPoll))
      .subscribeOn(this.ioScheduler)
      .observeOn(this.uiScheduler)
      .doOnSubscribe(DisclosureUrlFetcher.SubscribeConsumer(page))
      .doFinally { page.onSuccess() }
    // DisclosureHandler's kind 0, as a lambda: its other kind builds the identity pages' web view.
    val disclosureLauncher =
      disclosureResponse.subscribeBy(onSuccess = { result ->
        val fetcher = this
        val disclosureHandler: AuthCallback? = page
        when (result) {
          is SuccessResponse -> {
            val body = result.body
            val disclosureUrl = body?.url
            // A missing body, a null url or a blank url is a failure, tracked as WARNING under the
            // authentication product area; DisclosureHandler uses
            // ExposureLimitPresenter.productArea instead.
            if (disclosureUrl != null && !disclosureUrl.isBlank()) {
              disclosureHandler?.onMessage(disclosureUrl)
            } else {
              val throwable = RuntimeException("Problems getting Agreement Url")
              fetcher.trackingGateway.trackEvent(
                errorTrackingEvent,
                AuthAnalyticsConstants.authenticationProductArea,
                throwable,
                logLevel = LogLevel.WARNING
              )
              disclosureHandler?.onFailure(throwable)
            }
          }

          is ServerErrorResponse -> {
            val body = result.body
            val message = body?.message
            // A null server message gives an exception with no message.
            val throwable = RuntimeException(message)
            fetcher.trackingGateway.trackEvent(
              errorTrackingEvent,
              AuthAnalyticsConstants.authenticationProductArea,
              throwable,
              logLevel = LogLevel.WARNING
            )
            disclosureHandler?.onFailure(throwable)
          }

          is NetworkError -> {
            val error = result.error
            val throwable = error
            fetcher.trackingGateway.trackEvent(
              errorTrackingEvent,
              AuthAnalyticsConstants.authenticationProductArea,
              throwable,
              logLevel = LogLevel.WARNING
            )
            // The network error's own throwable is tracked and passed on without wrapping.
            disclosureHandler?.onFailure(result.error)
          }
        }
      })
    // doFinally runs after the onSuccess lambda, or on disposal, so page.onSuccess is called even
    // when no result arrives.
    return disclosureLauncher
  }

  class SubscribeConsumer(val page: AuthCallback) : Consumer<Disposable> {
    /**
     * Called on subscription, before any result, so the page gets onCancel first.
     */
    override fun accept(it: Disposable) {
      this.page.onCancel()
    }
  }
}
