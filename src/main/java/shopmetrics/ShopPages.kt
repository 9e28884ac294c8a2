package shopmetrics

import app.analytics9.PageTracking
import com.eldarix.mobile.analytics.events.chrono.page.Page

/** The shop area's tracked pages. */
object ShopPages {
  @JvmField val shopPage = Page("shop", PageTracking.shopArea)

  /** A merchant's own website opened from an in-store action. */
  @JvmField val inStoreWebsite = Page("in_store_website", PageTracking.shopArea)
}
