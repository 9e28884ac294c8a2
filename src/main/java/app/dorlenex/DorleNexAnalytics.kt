/*
 * Holds the analytics page descriptor that identifies the home screen.
 */
package app.dorlenex

import com.eldarix.mobile.analytics.events.chrono.page.Page
import app.analytics9.PageTracking

object DorleNexAnalytics {

  val homePage = Page("canada_home", PageTracking.shopArea)
}
