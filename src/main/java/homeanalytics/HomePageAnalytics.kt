package homeanalytics

import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

/** The home tab's page and product area, as its page views, impressions and interactions name them. */
object HomePageAnalytics {
  val PRODUCT_AREA = ProductArea("home")

  /** The area shop actions started from the home tab are reported under. */
  val ENTRY_POINT = PRODUCT_AREA

  val PAGE = Page("home_page", PRODUCT_AREA)
}
