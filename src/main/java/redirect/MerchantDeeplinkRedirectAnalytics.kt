package redirect

import app.analytics9.PageTracking
import com.eldarix.mobile.analytics.events.chrono.page.Page

/** The interstitial page shown before a merchant's deep link opens, as analytics names it. */
object MerchantDeeplinkRedirectAnalytics {
  val page = Page(name = "interstitial_redirect_page", productArea = PageTracking.searchArea)
}
