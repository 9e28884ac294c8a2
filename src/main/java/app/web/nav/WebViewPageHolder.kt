package app.web.nav

import analytics.CombinedAnalyticsTracker
import app.core.WebViewDelegate
import com.eldarix.web.WebViewPage
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Holds a [WebViewPage] together with its camera handler, tracking gateway and disposables.
 */
class WebViewPageHolder(
  val webChromeClientCameraHandlerImpl: WebViewDelegate,
  val trackingGateway: CombinedAnalyticsTracker,
) {
  /**
   * Assigned after construction; PageLoadRunnable reads it, so it must be set before that runs.
   */
  lateinit var page: WebViewPage

  val disposables = CompositeDisposable()
}
