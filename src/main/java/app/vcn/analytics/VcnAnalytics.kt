package app.vcn.analytics

import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

/** The product area that the virtual-card pages report their events against. */
object VcnAnalytics {
  val productArea: ProductArea = ProductArea("vcn")
}
