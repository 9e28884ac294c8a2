package com.eldarix.card.implementation.compose.pages

import analytics.CombinedAnalyticsTracker
import anylink.CardTabAnylinkData
import browser.GoToWebUrlUseCase
import app.checkout.loan.MerchantDeeplinkRedirectPageStateHolder
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Presenter for the merchant deeplink redirect page, built from CardTabAnylinkData.
 */
class MerchantDeeplinkRedirectPresenter(
  private val pageData: CardTabAnylinkData,
  private val externalBrowserLauncher: GoToWebUrlUseCase,
  private val trackingGateway: CombinedAnalyticsTracker,
  internal val uiScheduler: Scheduler,
  private val delayScheduler: Scheduler,
) {

  /**
   * Must be assigned before the state holder uses it.
   */
  lateinit var page: MerchantDeeplinkRedirectPage

  /**
   * Created once, on first access, and bound to this presenter.
   */
  val viewModel: MerchantDeeplinkRedirectPageStateHolder by lazy {
    MerchantDeeplinkRedirectPageStateHolder(presenter = this)
  }

  internal val disposables = CompositeDisposable()

  interface MerchantDeeplinkRedirectPresenterFactory {
    fun create(pageData: CardTabAnylinkData): MerchantDeeplinkRedirectPresenter
  }
}
