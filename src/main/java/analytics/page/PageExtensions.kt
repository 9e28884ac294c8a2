package analytics.page

import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

/** Copies [Page] with the given [ProductArea] */
fun Page.withArea(area: ProductArea?): Page {
  // A null area returns this same instance instead of a copy.
  if (area == null) return this

  return copy(productArea = area)
}
