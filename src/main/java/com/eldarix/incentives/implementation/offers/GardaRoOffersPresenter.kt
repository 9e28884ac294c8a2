package com.eldarix.incentives.implementation.offers

import events.UiEventHandler
import analytics.CombinedAnalyticsTracker
import app.merchant.MerchantDetailsPathFactory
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

class GardaRoOffersPresenter(
  private val source: GardaRoRankedIncentivesSource,
  private val promoDetailEntryPath: PromoDetailEntryPath,
  private val merchantAri: String?,
  private val mdpShopActions: ShopActionItemList?,
  private val incentivesPublicGateway: IncentivesPublicGateway,
  private val uiScheduler: Scheduler,
  private val uiEventHandler: UiEventHandler<OffersUiEvent>,
  private val homePathProvider: HomePathProvider,
  private val merchantDetailsPathProvider: MerchantDetailsPathFactory,
  private val gardaRoPathProvider: XOffPathFactory,
  user: User2,
  private val trackingGateway: CombinedAnalyticsTracker,
) {

  /**
   * Must be assigned before closePage runs; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var page: GardaRoOffersPage

  /**
   * Created on first access and kept for the lifetime of this presenter.
   */
  val viewModel: StateHolder<GardaRoRankedIncentivesResponse> by lazy { StateHolder<GardaRoRankedIncentivesResponse>() }

  /**
   * Throws NullPointerException at construction when the user has no id, so every request carries
   * one.
   */
  private val userId: String = user.id!!

  internal val disposables = CompositeDisposable()

  /**
   * Tracks the dismissal and closes the current page.
   */
  fun closePage() {
    trackingGateway.track(IncentiveAnalytics.SeeAllOffersGotItTapped)
    page.finish()
  }

  /**
   * Loads the ranked incentives for the source, merchant ARI and user ID
   * and passes the result to the view model.
   */
  fun loadIncentives() {
    // Each call starts a new request held in disposables; a successful response is dispatched to
    // viewModel on uiScheduler.
    disposables += incentivesPublicGateway.getGardaRoRankedIncentives(source.value, merchantAri, userId)
      .observeOn(uiScheduler)
      .subscribeBy(onSuccess = { viewModel.dispatch(it) })
  }

  /**
   * Takes only the per-page arguments; the other constructor parameters are supplied by whoever
   * implements this.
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
