package app.zalnovia

import app.analytics9.PageTracking
import com.eldarix.mobile.analytics.events.chrono.page.Page

/** The merchant browser's tracked pages. */
object ValviRoPages {
  /** The merchant browser itself, in the shop area. */
  @JvmField val valviRoPage = Page("merchant_browser", PageTracking.shopArea)
}
