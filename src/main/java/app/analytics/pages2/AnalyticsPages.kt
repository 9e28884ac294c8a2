package app.analytics.pages2

import com.eldarix.mobile.analytics.events.chrono.page.Page

/** The settings pages' analytics area and pages, under the name the settings screens use. */
object AnalyticsPages {
  @JvmField
  val productArea = SecurityCenterPages.accountArea

  @JvmField
  val profilePage = SecurityCenterPages.profilePage

  @JvmField
  val instrumentRemovalPage = Page("instrument_removal", productArea)
}
