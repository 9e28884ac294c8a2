/*
 * Reacts to the browser page's callbacks by logging analytics, mostly with the url as a property
 * and tracked against the path's merchant. It also switches the page's loading state around a
 * merchant visit, hands magic auth work to a mapper and a response consumer, and shows or hides
 * the info bottom sheet. The page property must be set before any method that reads it runs.
 */
package com.eldarix.browser.implementation.ca

import analytics.CombinedAnalyticsTracker
import app.browser.ui.PageEventListener
import com.eldarix.auth.network.api.gateway.AuthPublicGateway
import com.eldarix.shopping.network.api.ca.generated.CaVcnApiService
import app.core.SchedulerProvider
import app.core.WebViewDelegate
import device.blackbox.DevicePrintSource
import analytics.events5.AnalyticsEvent2
import inappbrowser.InAppBrowserEvents
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.performance.PerformanceTracker
import app.user2.User2 as User
import app.browser.handlers.MagicAuthResponseConsumer
import app.browser.magicauth.MagicAuthUrlMapper
import com.eldarix.browser.implementation.BrowserPageEvent
import io.reactivex.rxjava3.core.Single

class BrowserCanadaPresenter(
  val schedulers: SchedulerProvider,
  val deviceIdentityManager: DevicePrintSource,
  val authGateway: AuthPublicGateway,
  val path: BrowserCanadaPath,
  val trackingGateway: CombinedAnalyticsTracker,
  val webChromeClientCameraHandlerImpl: WebViewDelegate,
  val user: User,
  val caVcnApiService: CaVcnApiService,
  val performanceTracker: PerformanceTracker
) : PageEventListener {
  /**
   * Set after construction; the merchant visit methods throw if they run while it is still unset.
   */
  lateinit var page: BrowserCanadaPage
  val disposables = CompositeDisposable()

  /**
   * A non-null code marks a navigation error and is added to the props, otherwise it is a content
   * load error. Example: url "x" with code 404 logs a navigation page error with url and code 404;
   * code null logs a content load error with only the url; a null url leaves out the url key.
   */
  override fun onError(url: String?, code: Int?) {
    val props = mutableMapOf<String, Any>()
    url?.let { props["url"] = it }
    if (code != null) {
      trackingGateway.logEvent(AnalyticsEvent2.BROWSER_NAVIGATION_PAGE_ERROR, props.apply { put("code", code) })
    } else {
      trackingGateway.logEvent(AnalyticsEvent2.BROWSER_CONTENT_LOAD_ERROR, props)
    }
  }

  override fun onUrlChanged(url: String) {
    // do nothing
  }

  override fun onTitleChanged(url: String?) {
    // A null url sends a null properties map, not an empty one.
    trackingGateway.logEvent(AnalyticsEvent2.BROWSER_NAVIGATION_PAGE_LOAD_STARTED, url?.let { mapOf("url" to it) })
    trackingGateway.trackPage(InAppBrowserEvents.pageLoadStartedEvent, label = path.merchantAri, value = url)
  }

  override fun onClose() {
    trackingGateway.trackPage(InAppBrowserEvents.navigationEvent, InAppBrowserEvents.inAppBrowserPage, label = path.merchantAri)
  }

  /**
   * Pairs with the load-started events sent from onTitleChanged, so each load is tracked at start
   * and end.
   */
  override fun onNavigate(url: String) {
    trackingGateway.logEvent(AnalyticsEvent2.BROWSER_NAVIGATION_PAGE_LOADED, mapOf("url" to url))
    trackingGateway.trackPage(InAppBrowserEvents.pageLoadedEvent, label = path.merchantAri, value = url)
  }

  override fun onAction(url: String) {
    // do nothing
  }

  /** The merchant visit is being marked: the page shows its loading state until the call ends. */
  fun onMerchantVisitStarted() {
    page.setLoading(true)
  }

  /**
   * The error is neither logged nor shown; only the loading state is cleared, as on success.
   */
  fun onMerchantVisitFailed(error: Throwable) {
    page.setLoading(false)
  }

  fun onMerchantVisitCompleted() {
    page.setLoading(false)
  }

  /** The magic auth address for the page's url, asked with the device's print. */
  fun getMagicAuthMapping(iovation: String): Single<*> = MagicAuthUrlMapper(this).apply(iovation) as Single<*>

  /** Loads the magic auth address into the page, or shows the call's error there. */
  fun onMagicAuthMapping(result: Any) {
    MagicAuthResponseConsumer(this).accept(result)
  }

  /**
   * Acts on the page passed in, not on the page property.
   */
  fun onInfoModalCloseTap(page: BrowserCanadaPage) {
    page.bottomSheetDisplayer.hide(page.infoBottomSheetBehavior)
  }

  /** The rewards icon's card link: the info sheet tells how the card pays at the merchant. */
  fun onVcnLinkClick(page: BrowserCanadaPage) {
    page.showBottomSheet(BrowserPageEvent.Info())
  }

  /**
   * Binds each presenter to one path, so its merchant stays fixed for its whole life.
   */
  interface Factory {
    fun create(path: BrowserCanadaPath): BrowserCanadaPresenter
  }
}
