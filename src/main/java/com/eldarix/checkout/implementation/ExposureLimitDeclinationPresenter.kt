/*
 * Shows the exposure-limit decline page's links and records the taps. When a link is tapped, the
 * tap is logged twice through the combined tracker: once as an enum event and once as a named
 * checkout-area event carrying the page's merchant and checkout identifiers. The URL is then
 * resolved to a web path and appended to the page's navigation. The page must be assigned before
 * any link is opened or the help-center properties are read, because all of them go through it.
 */
package com.eldarix.checkout.implementation

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.analytics.events2.AnalyticsEvents
import app.help.HelpCenterComponent
import app.help.HelpService
import app.help.HelpView
import app.ui.ListView
import app.web.nav.WebPathProvider
import checkout.flow.CheckoutPfPresenter
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import navigation3.NavigationMode
import app.onboarding.state.PfResultHandler

class ExposureLimitDeclinationPresenter(
  private val webPathProvider: WebPathProvider,
  private val checkoutPfCoordinator: CheckoutPfPresenter,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val faqPathProvider: HelpService,
  private val pfResultHandler: PfResultHandler,
  override val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
) : HelpCenterComponent {

  private val disposables = CompositeDisposable()

  /**
   * Must be assigned by the owner before use. openExposureLimitLink and loadingState both read it,
   * and reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var page: DeclinationPageView

  /**
   * These are getters, not stored copies, so the help-center component always sees the currently
   * assigned page and the constructor's schedulers.
   */
  override val loadingState: HelpView get() = page

  override val mainScheduler: Scheduler get() = uiScheduler

  override val helpCenterGateway: HelpService get() = faqPathProvider

  fun openExposureLimitLink(url: String) {
    trackingGateway.logEvent(AnalyticsEvent2.EXPOSURE_LIMIT_LINK_TAPPED)
    trackingGateway.trackEvent(
      eventName = "exposure_limit_link_tapped",
      productArea = AnalyticsEvents.checkoutArea,
      merchantAri = page.merchantAri,
      checkoutAri = page.checkoutAri,
    )
    page.showItem(webPathProvider.getPath(url), NavigationMode.APPEND)
  }

  interface PresenterFactory {
    fun create(checkoutPfCoordinator: CheckoutPfPresenter): ExposureLimitDeclinationPresenter
  }

  interface DeclinationPageView : ListView, HelpView {
    val checkoutAri: String?
    val merchantAri: String?
  }
}
