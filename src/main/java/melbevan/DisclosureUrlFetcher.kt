package melbevan

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.auth.contracts.AuthCallback
import app.auth.contracts.DisclosureLauncher
import app.network.core.RetryConfig
import app.network.core.SingleRetryTransformer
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
   * Fetches the disclosure URL on ioScheduler and delivers the result on uiScheduler to
   * DisclosureHandler kind 0. Disposing the returned Disposable stops the request.
   */
  override fun showDisclosure(
    type: DisclosureUrl.DisclosureType,
    page: AuthCallback,
    errorTrackingEvent: AnalyticsEvent2
  ): Disposable {
    val agreementDisclosure = this.authGateway.getDisclosureUrl(type)
    val disclosureResponse = agreementDisclosure
      .compose(SingleRetryTransformer(3, 13, 0L, null, rxPoll))
      .subscribeOn(this.ioScheduler)
      .observeOn(this.uiScheduler)
      .doOnSubscribe(DisclosureUrlFetcher.SubscribeConsumer(page))
      .doFinally { page.onSuccess() }
    val disclosureLauncher =
      disclosureResponse.subscribeBy(onSuccess = DisclosureHandler(this, page, errorTrackingEvent, 0) as (Any) -> Unit)
    return disclosureLauncher
  }

  class SubscribeConsumer(val page: AuthCallback) : Consumer<Disposable> {
    override fun accept(it: Disposable) {
      this.page.onCancel()
    }
  }
}
