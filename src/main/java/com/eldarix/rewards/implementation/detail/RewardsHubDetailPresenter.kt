/*
 * Turns a promo detail load result into page states and turns the page's taps into navigation.
 * onDetailPageLoaded pushes Success or Error onto a subject seeded with Loading, and it records
 * the help URL that onInfoTapped needs. onEvent and onInfoTapped build a PageOptions path and
 * route it through the attached page's flowNavigation. While page is null, those paths are
 * dropped, so the page has to be attached before taps are forwarded.
 */
package com.eldarix.rewards.implementation.detail

import android.content.Context
import app.feed.action.ShopOriginInfo
import app.network.result.ApiResult
import app.user2.User2
import app.web.nav.WebViewPathFactory
import com.eldarix.feed.merchantDetails.MerchantDetailsPathImpl
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.network.response.ErrorResponse
import com.eldarix.rewards.api.network.cache.RewardsViewAllCollection
import com.eldarix.rewards.network.RewardsHubDetailPageResponse
import detail.RewardsHubDetailEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import paths.PageOptions
import tracking.TrackingGateway
import views.PrequalEventsView

/** What a promo's detail page shows: loading, the loaded sections, or a failed load. */
internal sealed class RewardsHubDetailState {
  object Loading : RewardsHubDetailState()
  object Error : RewardsHubDetailState()
  data class Success(val response: RewardsHubDetailPageResponse) : RewardsHubDetailState()
}

/**
 * A rewards promo's detail page: its details come from [promoDetailsStore] (per promo and user),
 * and the sections' taps open the merchant, another promo or a web page.
 */
internal class RewardsHubDetailPresenter(
  val promoId: String,
  val events: Observable<RewardsHubDetailEvent>,
  val promoDetailsStore: RewardsViewAllCollection,
  val user: User2,
  val trackingGateway: TrackingGateway,
  val ioScheduler: Scheduler,
  val mainScheduler: Scheduler,
) {

  fun interface Factory {
    fun create(promoId: String, events: PublishSubject<RewardsHubDetailEvent>): RewardsHubDetailPresenter
  }

  interface Page : PrequalEventsView {
    fun getContext(): Context
  }

  var page: Page? = null

  val disposables = CompositeDisposable()

  /**
   * Starts at Loading and replays its latest value, so a subscriber that arrives after the load
   * still receives Success or Error immediately.
   */
  private val stateSubject = BehaviorSubject.createDefault<RewardsHubDetailState>(RewardsHubDetailState.Loading)

  val states: Observable<RewardsHubDetailState> = stateSubject

  /**
   * Rewritten on every load result: it takes the success body's help URL, or null after a failed
   * load, and null makes onInfoTapped open nothing.
   */
  private var helpCenterUrl: String? = null

  /**
   * Any non-success result, whatever its error, becomes Error; a success wraps its body in
   * Success.
   */
  fun onDetailPageLoaded(result: ApiResult<RewardsHubDetailPageResponse, ErrorResponse>) {
    val body = (result as? ApiResult.SuccessResponse)?.body
    helpCenterUrl = body?.helpCenterUrl
    stateSubject.onNext(if (body != null) RewardsHubDetailState.Success(body) else RewardsHubDetailState.Error)
  }

  /**
   * A merchant tap opens merchant details, with this presenter's promoId as the shop origin and
   * ORIGIN used both there and as the product area. A view-all tap opens the detail path of the
   * promo named in the event. A terms tap opens its URL in the web view.
   */
  fun onEvent(event: RewardsHubDetailEvent) {
    when (event) {
      is RewardsHubDetailEvent.MerchantTapped -> open(
        MerchantDetailsPathImpl(
          event.merchant.merchantAri, ShopOriginInfo(promoId, ORIGIN), null, false, null,
          event.merchant.awardAri, null, null, ProductArea(ORIGIN), false,
        ),
      )
      is RewardsHubDetailEvent.ViewAllTapped -> open(RewardsHubDetailPath(event.promoId))
      is RewardsHubDetailEvent.TermsTapped -> openWeb(event.url)
    }
  }

  /** The top bar's info icon: the promo's help page, once the details have loaded. */
  fun onInfoTapped(promoId: String) {
    // Taps carrying another promo's id are ignored; for example, onInfoTapped("b") on the page for
    // promo "a" does nothing.
    if (promoId == this.promoId) helpCenterUrl?.let(::openWeb)
  }

  private fun openWeb(url: String) {
    open(WebViewPathFactory().createWebViewPath(url, true, null, false, null, false))
  }

  private fun open(path: PageOptions) {
    // Without an attached page there is no context or navigation host, so the path is discarded
    // silently.
    val page = page ?: return
    page.flowNavigation.goToOrPush(page.getContext(), path)
  }

  private companion object {
    /**
     * The origin tag passed into ShopOriginInfo and ProductArea when a merchant is opened from
     * this page.
     */
    const val ORIGIN = "rewards_hub_detail"
  }
}
