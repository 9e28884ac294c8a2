/*
 * Holds the Canada merchant details dependencies and the merchant. It shares its disposables and
 * page reference with the page view that creates it.
 */
package com.eldarix.feed.merchantDetails.ca

import analytics.CombinedAnalyticsTracker
import app.browser2.CanadaBrowserPathFactory
import app.core.SchedulerProvider
import events.UiEventHandler
import app.performance.PerformanceTracker
import com.eldarix.shopping.network.api.ca.generated.CaVcnApiService
import com.eldarix.shopping.network.api.ca.generated.Merchant
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Canada's Merchant Details Page Presenter
 */
class MerchantDetailsCanadaPresenter constructor(
  val schedulers: SchedulerProvider,
  val browserCanadaPathProvider: CanadaBrowserPathFactory,
  val trackingGateway: CombinedAnalyticsTracker,
  val caVcnApiService: CaVcnApiService,
  val uiEventHandler: UiEventHandler<MerchantDetailsCanadaUiEvent>,
  val merchant: Merchant,
  val performanceTracker: PerformanceTracker,
) {

  val disposables = CompositeDisposable()

  /**
   * Must be set before any event or callback reads it, because reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var page: MerchantDetailsCanadaPage

  interface MerchantDetailsCanadaPresenterFactory {
    /**
     * Callers pass only the event handler and merchant, and the implementation supplies the
     * remaining constructor arguments.
     */
    fun create(
      handler: UiEventHandler<MerchantDetailsCanadaUiEvent>,
      merchant: Merchant,
    ): MerchantDetailsCanadaPresenter
  }

  sealed interface MerchantDetailsCanadaUiEvent {
    data object CtaClick : MerchantDetailsCanadaUiEvent
    data object GoBack : MerchantDetailsCanadaUiEvent
  }
}
