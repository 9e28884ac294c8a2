package com.eldarix.card.implementation.compose.pages

import analytics.CombinedAnalyticsTracker
import app.browser.UrlPredicate
import app.checkout.loan.MerchantDeeplinkRedirectPageStateHolder
import analytics.events5.AnalyticsEvent2
import analytics.page.AnalyticsPages
import card.MerchantDeeplinkData
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Presenter for the merchant deeplink redirect page, built from MerchantDeeplinkData.
 */
class MerchantDeeplinkRedirectPresenter(
  internal val pageData: MerchantDeeplinkData,
  internal val externalBrowserLauncher: UrlPredicate,
  internal val trackingGateway: CombinedAnalyticsTracker,
  internal val uiScheduler: Scheduler,
  private val delayScheduler: Scheduler,
) {

  /**
   * Must be assigned before the state holder uses it.
   */
  lateinit var page: MerchantDeeplinkRedirectPage

  /**
   * Created once, on first access, from the merchant's logo and name.
   */
  internal val viewModel: MerchantDeeplinkRedirectPageStateHolder by lazy {
    MerchantDeeplinkRedirectPageStateHolder(pageData.merchantLogoUrl, pageData.merchantName)
  }

  internal val disposables = CompositeDisposable()

  internal val tracker: CombinedAnalyticsTracker get() = trackingGateway

  /** The scheduler the redirect delay runs on. */
  internal val timerScheduler: Scheduler get() = delayScheduler

  /** Leaves the flow and opens the merchant's deep link outside the app. */
  fun redirect() {
    page.restartFlow()
    externalBrowserLauncher.matches(pageData.deeplinkUrl)
  }

  /** Only reports the failure to analytics under the checkout area. */
  fun onRedirectError(throwable: Throwable) {
    trackingGateway.trackEventWithAreaDefaults(
      AnalyticsEvent2.MERCHANT_DEEPLINK_REDIRECT_ERROR,
      AnalyticsPages.checkoutArea,
      throwable,
    )
  }

  interface MerchantDeeplinkRedirectPresenterFactory {
    fun create(pageData: MerchantDeeplinkData): MerchantDeeplinkRedirectPresenter
  }
}
