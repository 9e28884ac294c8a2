/*
 * Drives the offers page. start marks the state as loading and fetches ranked incentives, which
 * are observed on the UI scheduler. UI events come in through handleEvent, which tracks analytics
 * and then closes the page or navigates to merchant details, the Buy tab or an offer's detail
 * page. The page must be assigned before any closing or navigating event arrives. The view reads
 * the shared state holder through uiState.
 */
package com.eldarix.incentives.implementation.offers

import events.UiEventHandler
import analytics.CombinedAnalyticsTracker
import app.feed.action.ShopOriginInfo
import app.merchant.MerchantDetailsPathFactory
import app.network.result.ApiResult
import app.promodetail.PromoDetailTrackingInfo
import app.renmetia.OffersActionHandler
import app.tabs.NavTab
import app.promodetail.PromoDetailEntryPath
import app.tabs.HomePathProvider
import app.incentives.XOffPathFactory
import app.user2.User2
import app.gardaro.StateHolder
import rewards.analytics.IncentiveAnalytics
import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItemList
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource
import com.eldarix.incentives.network.gateway.IncentivesPublicGateway
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import navigation3.NavigationMode

class GardaRoOffersPresenter(
  private val source: GardaRoRankedIncentivesSource,
  private val promoDetailEntryPath: PromoDetailEntryPath,
  private val merchantAri: String?,
  private val mdpShopActions: ShopActionItemList?,
  private val incentivesPublicGateway: IncentivesPublicGateway,
  private val uiScheduler: Scheduler,
  val eventSource: UiEventHandler<OffersUiEvent>,
  private val homePathProvider: HomePathProvider,
  private val merchantDetailsPathProvider: MerchantDetailsPathFactory,
  private val gardaRoPathProvider: XOffPathFactory,
  user: User2,
  internal val trackingGateway: CombinedAnalyticsTracker,
) {

  /**
   * The owning page assigns this after construction. closePage and every navigating branch read
   * it, so such an event before assignment throws.
   */
  lateinit var page: GardaRoOffersPage

  /**
   * Created on first access; uiState returns this same instance, so the view and the presenter
   * share one holder.
   */
  val viewModel: StateHolder<GardaRoRankedIncentivesResponse> by lazy { StateHolder<GardaRoRankedIncentivesResponse>() }

  /**
   * A user without an id makes the constructor throw here.
   */
  private val userId: String = user.id!!

  internal val disposables = CompositeDisposable()

  /**
   * Tracks the dismissal and closes the current page.
   */
  fun closePage() {
    trackingGateway.trackEvent(IncentiveAnalytics.seeAllOffersGotItTappedEvent)
    page.close()
  }

  /**
   * Loads the ranked incentives for the source, merchant ARI and user ID
   * and passes the result to the view model.
   */
  fun loadIncentives() {
    // Each call adds a new subscription, and the response goes to an OffersActionHandler that
    // wraps this presenter.
    disposables += incentivesPublicGateway.getGardaRoRankedIncentives(source.value, merchantAri, userId)
      .observeOn(uiScheduler)
      .subscribeBy(onSuccess = OffersActionHandler(this))
  }

  /** Shows the loading state and loads the offers. */
  fun start() {
    // Copying the current state changes only the loading flag. The flag is set before the request,
    // so retries show loading too.
    viewModel.state.value = viewModel.current.copy(isLoading = true)
    loadIncentives()
  }

  fun uiState(): StateHolder<GardaRoRankedIncentivesResponse> = viewModel

  /**
   * Close and Okay both close the page; Shop Now opens the merchant's details (or the Buy tab
   * without one); an eligible offer opens its detail page.
   */
  fun handleEvent(event: OffersUiEvent) {
    // An eligible offer opens in REPLACE_CURRENT mode when the entry path is IN_APP_BROWSER and in
    // APPEND mode otherwise.
    when (event) {
      OffersUiEvent.CloseButtonClicked, OffersUiEvent.OkayButtonClicked -> closePage()
      OffersUiEvent.ShopNowButtonClicked -> {
        trackingGateway.trackEvent(IncentiveAnalytics.seeAllOffersGoShopTappedEvent)
        // With a merchant, its details page opens in APPEND mode. Without one, the first path
        // built for the Buy tab replaces the current page.
        if (merchantAri != null) {
          page.navigateWithUpdate(
            MerchantDetailsPathFactory.MerchantDetailsPathDefaults.createPathWithDefaults(
              merchantDetailsPathProvider, merchantAri, ShopOriginInfo(null, "offers"), null, null, null, null, null, 0x3DC
            ),
            NavigationMode.APPEND
          )
        } else {
          page.navigateWithUpdate(homePathProvider.build(NavTab.BUY).first(), NavigationMode.REPLACE_CURRENT)
        }
      }
      // Retrying reuses start, so the loading state is shown again before the new request.
      OffersUiEvent.TryAgainButtonClicked -> start()
      is OffersUiEvent.EligibleToActivateIncentiveClicked -> page.navigateWithUpdate(
        gardaRoPathProvider.detailPathWithActions(
          PromoDetailTrackingInfo(promoDetailEntryPath, merchantAri), event.incentive.promoId, mdpShopActions, null
        ),
        if (promoDetailEntryPath == PromoDetailEntryPath.IN_APP_BROWSER) NavigationMode.REPLACE_CURRENT else NavigationMode.APPEND
      )
    }
  }

  /**
   * Builds a presenter from the four values GardaRoOffersPath holds plus an event handler.
   */
  fun interface Factory {
    fun create(
      source: GardaRoRankedIncentivesSource,
      promoDetailEntryPath: PromoDetailEntryPath,
      merchantAri: String?,
      mdpShopActions: ShopActionItemList?,
      uiEventHandler: UiEventHandler<OffersUiEvent>,
    ): GardaRoOffersPresenter
  }
}
