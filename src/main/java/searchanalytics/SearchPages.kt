package searchanalytics

import app.analytics9.PageTracking
import com.eldarix.mobile.analytics.events.chrono.page.Page

/** The search area's tracked pages. */
object SearchPages {
  /** The universal search page. */
  @JvmField val UNIVERSAL_SEARCH = Page("universal_search", PageTracking.searchArea)
}
